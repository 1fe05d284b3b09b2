// Stand-in for AndroidX Lifecycle's SavedStateViewModelFactory (obfuscated name androidx.lifecycle.a1_2, AAR-only):
// a factory tied to an owner's lifecycle (d) and saved state registry (e); null when made without an owner. It makes
// view models through their no-argument constructor.
package androidx.lifecycle;

public class a1_2 implements f1_2 {
    public final Object d;
    public final Object e;

    public a1_2(Object lifecycle, Object savedStateRegistry) {
        this.d = lifecycle;
        this.e = savedStateRegistry;
    }

    @Override
    public d1_2 a(Class<?> modelClass) {
        try {
            return (d1_2) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
