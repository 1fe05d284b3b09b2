// Stand-in for Compose runtime's SaveableStateHolder (obfuscated name x1.c_2, AAR-only): a the states saved so far by
// key, b the registries of the keys still shown (a scatter map of key to x1.e_2).
package x1;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.collection.MutableScatterMap;

public class c_2 {
    public final Map<Object, Object> a;
    public final MutableScatterMap<Object, Object> b = new MutableScatterMap<>();

    public c_2(Map<Object, Object> savedStates) {
        this.a = savedStates == null ? new LinkedHashMap<>() : savedStates;
    }
}
