// Stand-in for AndroidX Lifecycle's ViewModelProvider (AAR-only): a store, the factory that fills it and the creation
// extras; get gives the store's view model of a class (by its canonical name), made by the factory on first use.
package androidx.lifecycle;

public final class ViewModelProvider {
    /** A view model factory (f1_2 is the obfuscated one). */
    public interface Factory extends f1_2 {
    }

    /** The factory that makes a view model through its class's no-argument constructor; subclasses override create. */
    public static class NewInstanceFactory implements Factory {
        public ViewModel create(Class modelClass) {
            try {
                return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }

        @Override
        public d1_2 a(Class<?> modelClass) {
            return create(modelClass);
        }
    }

    public final i1_2 store;
    public final f1_2 factory;
    public final y6.c_2 extras;

    public ViewModelProvider(i1_2 store, f1_2 factory, y6.c_2 extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public d1_2 get(Class<?> modelClass) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        Object existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return (d1_2) existing;
        }
        d1_2 created = factory.a(modelClass);
        store.put(key, created);
        return created;
    }
}
