// Stand-in for the analytics SDK's logger (AAR-only) under the name the code calls: a = warning, d = debug, e = info.
package ld;

public interface b_2 {
    void a(String message);

    void d(String message);

    void e(String message);
}
