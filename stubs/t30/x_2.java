// Stand-in for the Kotlin reflection library's class descriptor (obfuscated name t30.x_2): G() is the class kind
// (1 class, 2 interface, 3 enum class, 4 enum entry, 5 annotation class, 6 object).
package t30;

public interface x_2 {
    int G();
}
