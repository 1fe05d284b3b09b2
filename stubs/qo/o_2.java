// Stand-in for the Kotlin compiler's helper for a call typed Nothing that returned after all (obfuscated name qo.o_2;
// the exception is internal to the Kotlin library): h throws it.
package qo;

public final class o_2 {
    private o_2() {
    }

    public static void h() {
        throw new kotlin.KotlinNothingValueException();
    }
}
