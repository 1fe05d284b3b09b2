// Stand-in for AndroidX Activity's ActivityResultRegistryOwner (obfuscated name m.h_2, AAR-only): k is its registry.
package m;

public interface h_2 {
    i.j_2 k();
}
