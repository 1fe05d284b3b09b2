// Stand-in for a class by kind (obfuscated name x10.o_2, AAR-only): an analytics SDK's identity store (h writes a
// value under a key); the data transport's HTTP request (b the URL, c the body, d the API key, as first/second/third); kind 5 the Flutter engine's Dart callback to run (assets, bundle path, callback information).
package x10;

import java.util.HashMap;
import java.util.Map;

public class o_2 {
    public final Map<String, String> values = new HashMap<>();
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    public final Object b;
    public final Object c;
    public final Object d;

    public o_2() {
        this(null, null, null, 0);
    }

    public o_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    public void h(String key, String value) {
        values.put(key, value);
    }
}
