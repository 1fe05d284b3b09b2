package az;

import kotlin.jvm.functions.Function0;

/** A screen state shown instead of content: its message and, when it can be retried, the retry action. */
public class p_2 {
    public final String message;
    public final Function0 onRetry;

    public p_2(String message, Function0 onRetry) {
        this.message = message;
        this.onRetry = onRetry;
    }
}
