// Stand-in for Glance app-widget's layout proto message that holds an n6.f_2 (obfuscated name n6.k_2, AAR-only):
// l(message, value) sets it.
package n6;

public final class k_2 {
    public f_2 value;

    public k_2() {
    }

    k_2(k_2 other) {
        this.value = other.value;
    }

    public static void l(k_2 message, f_2 value) {
        message.value = value;
    }
}
