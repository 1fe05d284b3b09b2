/*
 * Four-argument composable lambda for an image slot. Slot 0 casts its state to g_2 and any other
 * slot to f_2, but both branches ignore the scope and state and call n6_2.g with the stored
 * avatar, the stored modifier and 0.0F.
 */
package app.avatar;

import app.layout.q;

import a30.r_2;

import fc.f_2;
import fc.g_2;
import fc.w_2;

import k1.g0_2;

import app.result2.a0_2;

import app.util5.n6_2;

public final class AvatarOverlayLambda implements r_2 {
    /**
     * 0 selects the g_2 branch and any other value the f_2 branch; passing the other state type
     * throws ClassCastException at the cast.
     */
    public final int slot;
    public final AvatarWrapper $avatar;
    public final q $modifier;

    public AvatarOverlayLambda(AvatarWrapper avatar, q modifier, int slot) {
        this.slot = slot;
        this.$avatar = avatar;
        this.$modifier = modifier;
    }

    @Override
    public final Object g(Object scope, Object state, Object composer, Object changed) {
        switch (slot) {
            case 0:
                {
                    w_2 imageScope = (w_2) scope;
                    g_2 loadingState = (g_2) state;
                    g0_2 composerImpl = (g0_2) composer;
                    int changedFlags = ((Number) changed).intValue();
                    // Skips only when bit 0x80 is set, bit 0x01 is clear and the composer allows
                    // it. For example, changed 128 gives 128 & 0x81 = 128 and may skip, while 129
                    // gives 129 and recomposes.
                    if ((changedFlags & 0x81) == 128 && composerImpl.E()) {
                        composerImpl.V();
                    } else {
                        n6_2.g($avatar, this.$modifier, 0.0F, composerImpl, 0);
                    }
                    return a0_2.a;
                }
            default:
                {
                    w_2 imageScope = (w_2) scope;
                    f_2 errorState = (f_2) state;
                    g0_2 composerImpl = (g0_2) composer;
                    int changedFlags = ((Number) changed).intValue();
                    // Same skip rule as slot 0.
                    if ((changedFlags & 0x81) == 128 && composerImpl.E()) {
                        composerImpl.V();
                    } else {
                        n6_2.g($avatar, this.$modifier, 0.0F, composerImpl, 0);
                    }
                    return a0_2.a;
                }
        }
    }
}
