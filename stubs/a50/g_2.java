// Stand-in for Kotlin reflection's class deserializer (obfuscated name a50.g_2) (kotlin-reflect's internals, not on the class path here): a its components (k the
// class factories, d the class data finder, f the package fragment provider), c the ids that never resolve, a(id, data)
// the class under an id (made once, then kept).
package a50;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public class g_2 {
    public static final Set<Object> c = new HashSet<>();

    public final Components a;
    private final Function1<Object, Object> make;
    private final Map<f_2.Id, Object> made = new HashMap<>();

    public g_2(Components components, Function1<Object, Object> make) {
        this.a = components;
        this.make = make;
    }

    public Object a(f_2.Id id, f_2.Data data) {
        if (!made.containsKey(id)) {
            made.put(id, make.invoke(new f_2(id, data)));
        }
        return made.get(id);
    }

    public static class Components {
        public final List<s30.c_2> k = new ArrayList<>();
        public final Finder d = new Finder();
        public final Fragments f = new Fragments();
    }

    /** j: the class data under an id, null when none. */
    public static class Finder {
        public final Map<f_2.Id, f_2.Data> byId = new HashMap<>();

        public f_2.Data j(f_2.Id id) {
            return byId.get(id);
        }
    }

    /** b: adds the fragments of a package to a list. */
    public static class Fragments {
        public final Map<String, List<q30.c0_2>> byPackage = new HashMap<>();

        public void b(String packageName, java.util.Collection<q30.c0_2> out) {
            List<q30.c0_2> found = byPackage.get(packageName);
            if (found != null) {
                out.addAll(found);
            }
        }
    }
}
