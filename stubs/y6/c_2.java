// Stand-in for AndroidX Lifecycle's CreationExtras base type (obfuscated name y6.c_2, AAR-only): what a view model
// factory is handed; y6.a_2 and androidx.lifecycle.viewmodel.CreationExtras are such extras.
package y6;

public interface c_2 {
}
