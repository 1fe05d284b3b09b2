// Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory (obfuscated name androidx.lifecycle.f1_2, AAR-only):
// makes a view model of a class; c (by KClass, with creation extras) falls back to b (by Java class, with extras),
// and b to a (by class alone), which a factory must give for classes it makes.
package androidx.lifecycle;

import extras.CreationParams;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public interface f1_2 {
    default d1_2 a(Class<?> modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported. This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default d1_2 b(Class<?> modelClass, CreationParams extras) {
        return a(modelClass);
    }

    default d1_2 c(KClass<?> modelClass, CreationParams extras) {
        return b(JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
