/*
 * Captures the arguments of ScrollHelper.renderAvatar so the call can be run again when invoked
 * with a composer and a non-null Integer. avatarIndex, with bit 0 set, goes through k1.p_2.F into
 * the changed position, and avatarCount is passed as the last argument. invoke returns m20.a0_2.a.
 */
package app.compose2;

import app.util5.ScrollHelper;

import io.intercom.android.sdk.models.Avatar;

import k1.g0_2;

public final class AvatarContent implements a30.p_2 {
    public final a2.q modifier;
    public final Avatar avatar;
    public final m20.k_2 avatarSize;
    public final float avatarAlpha;
    public final String avatarName;
    public final int avatarIndex;
    public final int avatarCount;

    public AvatarContent(a2.q modifier, Avatar avatar, m20.k_2 avatarSize, float avatarAlpha, String avatarName, int avatarIndex, int avatarCount) {
        this.modifier = modifier;
        this.avatar = avatar;
        this.avatarSize = avatarSize;
        this.avatarAlpha = avatarAlpha;
        this.avatarName = avatarName;
        this.avatarIndex = avatarIndex;
        this.avatarCount = avatarCount;
    }

    @Override // a30.p_2
    public final Object invoke(Object p1, Object p2) {
        g0_2 composer = (g0_2) p1;
        ((Integer) p2).getClass();
        int changed = k1.p_2.F(this.avatarIndex | 1);
        ScrollHelper.renderAvatar(this.modifier, this.avatar, this.avatarSize, this.avatarAlpha, this.avatarName, composer, changed, this.avatarCount);
        return m20.a0_2.a;
    }
}
