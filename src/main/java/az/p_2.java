package az;

import kotlin.jvm.functions.Function0;

/**
 * A screen state shown instead of content: its message (or, when that is null, a the message's string resource) and,
 * when it can be retried, the retry action.
 */
public class p_2 {
    public final String message;
    public final Function0 onRetry;
    public final int a;

    public p_2(String message, Function0 onRetry) {
        this.message = message;
        this.onRetry = onRetry;
        this.a = 0;
    }

    protected p_2(int messageId, Function0 onRetry) {
        this.message = null;
        this.onRetry = onRetry;
        this.a = messageId;
    }
}
