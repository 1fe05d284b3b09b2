// Stand-in for AndroidX Lifecycle's default view model factory (obfuscated name a7.b_2, AAR-only): a makes view models
// through their no-argument constructor.
package a7;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.d1_2;

public final class b_2 implements ViewModelProvider.Factory {
    public static final b_2 a = new b_2();

    @Override
    public d1_2 a(Class<?> modelClass) {
        try {
            return (d1_2) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
