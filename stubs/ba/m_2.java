// Stand-in for Kotlin reflection's lazy type parameter resolver (obfuscated name ba.m_2) (kotlin-reflect's internals, not on the class path here): b the index of
// the first parameter, c the resolver context (c40.e_2), d the owner (q30.k_2), e each parameter's offset.
package ba;

import java.util.LinkedHashMap;

public class m_2 {
    public int b;
    public Object c;
    public Object d;
    public LinkedHashMap<Object, Integer> e = new LinkedHashMap<>();

    public m_2() {
    }

    public m_2(m_2 from) {
        this.b = from.b;
        this.c = from.c;
        this.d = from.d;
        this.e = new LinkedHashMap<>(from.e);
    }
}
