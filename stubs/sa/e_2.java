// Stand-in for AndroidX SavedState's SavedStateRegistryOwner (obfuscated name sa.e_2, AAR-only).
package sa;

public interface e_2 {
}
