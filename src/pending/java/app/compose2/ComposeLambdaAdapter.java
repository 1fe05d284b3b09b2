/*
 * Stores the arguments of one of four drawing calls so invoke can repeat that call on a given
 * composer. kind picks the target: 0 calls AttributesSerializer.a with a Conversation, 1 calls
 * p7_2.g, 2 calls p7_2.k, and any other value calls gm.b_2.c. The shared fields subject, style and
 * content hold different types for each kind and are cast back in invoke. The constructor used and
 * the kind must therefore agree, or a ClassCastException follows.
 */
package app.compose2;

import app.ui4.g5_2;
import app.ui4.p7_2;

import app.sntp.w0_2;

import app.chat.state.z0_2;

import io.intercom.android.sdk.models.Conversation;

import j0.u1_2;

public final class ComposeLambdaAdapter implements a30.p_2 {
    public final int kind;
    public final a30.a_2 onClick;
    public final a2.q modifier;
    public final boolean enabled;
    public final Object subject;
    public final Object style;
    public final Object content;
    public final int changedBits;
    public final int defaultBits;


    /**
     * Fixes kind at 0, so subject, style and content are stored with the types that branch 0 casts
     * them back to.
     */
    public ComposeLambdaAdapter(Conversation subject, a2.q modifier, z0_2 style, u1_2 content,
                                boolean enabled, a30.a_2 onClick, int changedBits, int defaultBits) {
        this.kind = 0;
        this.subject = subject;
        this.modifier = modifier;
        this.style = style;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }


    /**
     * Takes kind from the caller. content arrives typed as a30.p_2, which branch 2 casts it to,
     * while branch 1 and the default branch cast it to u1.c_2.
     */
    public ComposeLambdaAdapter(a30.a_2 onClick, a2.q modifier, boolean enabled, Object subject, Object style, a30.p_2 content, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.subject = subject;
        this.style = style;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }


    @Override
    public final Object invoke(Object composer, Object obj2) {
        k1.g0_2 composer2;
        switch (this.kind) {
            case 0:
                composer2 = (k1.g0_2) composer;
                ((Number) obj2).intValue();
                // Every branch sets bit 0 of changedBits before k1.p_2.F and passes defaultBits as
                // stored. The int argument of invoke is read and dropped in every branch.
                int changedBits = k1.p_2.F(this.changedBits | 1);
                AttributesSerializer.a((Conversation) this.subject, this.modifier,
                        (z0_2) this.style, (u1_2) this.content, this.enabled,
                        this.onClick, composer2, changedBits, this.defaultBits);
                break;

            case 1:
                composer2 = (k1.g0_2) composer;
                ((Number) obj2).intValue();
                // Branches 1 and 2 both call into p7_2 with subject and style in swapped roles.
                // Branch 1 casts them to w0_2 and g5_2, and branch 2 casts them to g5_2 and w0_2.
                p7_2.g(this.onClick, this.modifier, this.enabled,
                        (w0_2) this.subject, (g5_2) this.style,
                        (u1.c_2) this.content, composer2,
                        k1.p_2.F(this.changedBits | 1), this.defaultBits);
                break;
            case 2:
                composer2 = (k1.g0_2) composer;
                ((Number) obj2).intValue();
                p7_2.k(this.onClick, this.modifier, this.enabled,
                        (g5_2) this.subject, (w0_2) this.style,
                        (a30.p_2) this.content, composer2,
                        k1.p_2.F(this.changedBits | 1), this.defaultBits);
                break;

            default:
                composer2 = (k1.g0_2) composer;
                ((Number) obj2).intValue();
                gm.b_2.c(this.onClick, this.modifier, this.enabled,
                        (t10.c_2) this.subject, (h0.i_2) this.style,
                        (u1.c_2) this.content, composer2,
                        k1.p_2.F(this.changedBits | 1), this.defaultBits);
                break;
        }
        // Each branch returns m20.a0_2.a after its call.
        return m20.a0_2.a;
    }
}
