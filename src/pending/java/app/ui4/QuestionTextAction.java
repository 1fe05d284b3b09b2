/*
 * Captures the arguments of PickerItems.selectableItem and replays that call with a composer,
 * passing k1.p_2.F(49) as its flags.
 */
package app.ui4;

public final class QuestionTextAction implements a30.p_2 {
    public final boolean $allowed;
    public final String $hint;
    public final a2.q $modifier;
    public final a30.a_2 $onClick;
    public final boolean $outlined;
    public final String $text;
    public final PickerStyle $typography;

    public QuestionTextAction(String text, a2.q modifier, boolean allowed, boolean outlined, a30.a_2 onClick, String hint, PickerStyle typography, int changed) {
        this.$text = text;
        this.$modifier = modifier;
        this.$allowed = allowed;
        this.$outlined = outlined;
        this.$onClick = onClick;
        this.$hint = hint;
        this.$typography = typography;
    }

    /**
     * The changed constructor argument is not kept, and changedArg is only type-checked, so the
     * flags are the same on every call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k1.g0_2 composer = (k1.g0_2) composerArg;
        ((Integer) changedArg).getClass();
        PickerItems.selectableItem(this.$text, this.$modifier, this.$allowed, this.$outlined, this.$onClick, this.$hint, this.$typography, composer, k1.p_2.F(49));
        return m20.a0_2.a;
    }
}
