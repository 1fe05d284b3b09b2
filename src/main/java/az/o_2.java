package az;

/**
 * An error state with no retry: a its message's string resource, b its icon (null: none). Bit 1 of defaults leaves the
 * message at "Something went wrong", bit 2 the icon at none.
 */
public class o_2 extends p_2 {
    public final Integer b;

    public o_2(int messageId, Integer icon, int defaults) {
        super((defaults & 1) != 0 ? ai.ixtalia.android.R.string.intercom_something_went_wrong_try_again : messageId, null);
        this.b = (defaults & 2) != 0 ? null : icon;
    }
}
