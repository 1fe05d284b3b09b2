// Stand-in for Kotlin reflection's class key (obfuscated name a50.f_2) (kotlin-reflect's internals, not on the class path here): a the class id, b the class data
// when known. Id: f() the outer class id (null for a top-level class), g() the package name, i() the short name.
// Data: a the name resolver, b the class proto (E its type table, G its version requirements), c the metadata version,
// d the source element.
package a50;

public final class f_2 {
    public final Id a;
    public final Data b;

    public f_2(Id id, Data data) {
        this.a = id;
        this.b = data;
    }

    public static final class Id {
        public final String packageName;
        public final Id outer;
        public final o40.c_2 name;

        public Id(String packageName, Id outer, o40.c_2 name) {
            this.packageName = packageName;
            this.outer = outer;
            this.name = name;
        }

        public Id f() {
            return outer;
        }

        public String g() {
            return packageName;
        }

        public o40.c_2 i() {
            return name;
        }
    }

    public static final class Proto {
        public Object E;
        public Object G;
    }

    public static final class Data {
        public final Object a;
        public final Proto b;
        public final Object c;
        public final Object d;

        public Data(Object resolver, Proto proto, Object version, Object source) {
            this.a = resolver;
            this.b = proto;
            this.c = version;
            this.d = source;
        }
    }
}
