// Stand-in for kotlinx.serialization's serializers module under its short name (k60.e_2): b the contextual
// providers by class, c the polymorphic subclasses' serializers by base class, d and f the default serializer and
// deserializer providers by base class; a is the empty module.
package k60;

import java.util.Collections;
import java.util.Map;

import kotlin.reflect.KClass;

public final class e_2 {
    public static final e_2 a = new e_2(Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());

    public final Map<KClass<?>, f_2> b;
    public final Map<KClass<?>, Map<KClass<?>, d60.a_2>> c;
    public final Map<KClass<?>, Object> d;
    public final Map<KClass<?>, Object> f;

    public e_2(Map<KClass<?>, f_2> b, Map<KClass<?>, Map<KClass<?>, d60.a_2>> c, Map<KClass<?>, Object> d, Map<KClass<?>, Object> f) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
    }
}
