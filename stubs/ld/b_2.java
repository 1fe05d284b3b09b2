// Stand-in for the analytics SDK's logger (AAR-only) under the name the code calls: a = warning, d = debug.
package ld;

public interface b_2 {
    void a(String message);

    void d(String message);
}
