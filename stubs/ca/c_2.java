// Stand-in for the navigation-event dispatcher owner (obfuscated name ca.c_2, AAR-only): c() is its dispatcher.
package ca;

public interface c_2 {
    k.b_2.Dispatcher c();
}
