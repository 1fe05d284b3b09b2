package y0;

/** The file's single composable lambdas: a is the default content, which emits nothing. */
public final class h_2 {
    public static final u1.c_2 a = new u1.c_2(
            (kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (composer, changed) -> kotlin.Unit.INSTANCE,
            false, -1);

    private h_2() {
    }
}
