package az;

import kotlin.jvm.functions.Function0;

/**
 * An error state that can be retried: a its message's string resource, b its icon (null: none), the retry action.
 * Bit 1 of defaults leaves the message at "Something went wrong", bit 2 the icon at none.
 */
public class n_2 extends p_2 {
    public final Integer b;

    public n_2(int messageId, Integer icon, Function0 onRetry, int defaults) {
        super((defaults & 1) != 0 ? ai.ixtalia.android.R.string.intercom_something_went_wrong_try_again : messageId, onRetry);
        this.b = (defaults & 2) != 0 ? null : icon;
    }
}
