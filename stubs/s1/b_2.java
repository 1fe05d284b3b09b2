// Stand-in for Compose runtime's persistent ordered set (obfuscated name s1.b_2, AAR-only): a its first element, b its
// last, c each element's links (s1.a_2: a the one before, b the one after; t1.b_2.a marks none). Never changed in place.
package s1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class b_2 {
    public static final b_2 EMPTY = new b_2(t1.b_2.a, t1.b_2.a, new Links());

    public final Object a;
    public final Object b;
    public final Links c;

    public b_2(Object first, Object last, Links links) {
        this.a = first;
        this.b = last;
        this.c = links;
    }

    public boolean isEmpty() {
        return c.isEmpty();
    }

    /** The set without element: its neighbours are linked to each other. */
    public b_2 remove(Object element) {
        a_2 link = (a_2) c.get(element);
        if (link == null) {
            return this;
        }
        Map<Object, Object> map = new LinkedHashMap<>(c.map);
        map.remove(element);
        if (link.a != t1.b_2.a) {
            map.put(link.a, new a_2(((a_2) map.get(link.a)).a, link.b));
        }
        if (link.b != t1.b_2.a) {
            map.put(link.b, new a_2(link.a, ((a_2) map.get(link.b)).b));
        }
        if (map.isEmpty()) {
            return EMPTY;
        }
        return new b_2(a == element ? link.b : a, b == element ? link.a : b, new Links(map));
    }

    /** An immutable map of links; c(key, value) gives a copy with one entry set. */
    public static final class Links {
        final Map<Object, Object> map;

        public Links() {
            this(new LinkedHashMap<>());
        }

        Links(Map<Object, Object> map) {
            this.map = map;
        }

        public boolean containsKey(Object key) {
            return map.containsKey(key);
        }

        public Object get(Object key) {
            return map.get(key);
        }

        public boolean isEmpty() {
            return map.isEmpty();
        }

        public Links c(Object key, Object value) {
            Map<Object, Object> copy = new LinkedHashMap<>(map);
            copy.put(key, value);
            return new Links(copy);
        }
    }
}
