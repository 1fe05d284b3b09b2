// Stand-in for AndroidX Activity's OnBackPressedDispatcherOwner (obfuscated name i.e0_2, AAR-only): b() is its
// dispatcher.
package i;

public interface e0_2 {
    k.b_2.Dispatcher b();
}
