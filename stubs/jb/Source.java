// Stand-in for a Dagger-style value source inside Google's data transport runtime (AAR-only).
package jb;

public interface Source {
    Object get();
}
