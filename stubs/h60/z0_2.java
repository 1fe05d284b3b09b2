// Stand-in for kotlinx.serialization's table of built-in primitive serializers under its short name (h60.z0_2): a maps
// each built-in type's class to a serializer whose descriptor carries the type's serial name.
package h60;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class z0_2 {
    public static final Map<KClass<?>, d60.a_2> a = new LinkedHashMap<>();

    static {
        put(String.class, "kotlin.String", f60.d_2.j);
        put(Character.class, "kotlin.Char", f60.d_2.CHAR);
        put(Double.class, "kotlin.Double", f60.d_2.DOUBLE);
        put(Float.class, "kotlin.Float", f60.d_2.FLOAT);
        put(Long.class, "kotlin.Long", f60.d_2.LONG);
        put(Integer.class, "kotlin.Int", f60.d_2.INT);
        put(Short.class, "kotlin.Short", f60.d_2.SHORT);
        put(Byte.class, "kotlin.Byte", f60.d_2.BYTE);
        put(Boolean.class, "kotlin.Boolean", f60.d_2.BOOLEAN);
    }

    private z0_2() {
    }

    private static void put(Class<?> type, String serialName, f60.d_2 kind) {
        y0_2 descriptor = new y0_2(serialName, kind);
        a.put(JvmClassMappingKt.getKotlinClass(type), () -> descriptor);
    }
}
