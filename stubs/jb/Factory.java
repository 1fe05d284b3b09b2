// Stand-in for a Dagger-style factory inside Google's data transport runtime (AAR-only): makes one value when asked.
package jb;

public interface Factory {
    Object get();
}
