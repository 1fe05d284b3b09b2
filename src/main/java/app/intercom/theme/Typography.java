/*
 * Groups seven text styles under numbered names and exposes some of them under role names.
 * titleStyle and the three getters return existing fields, and bodyStyle wraps type04 in a
 * text.Brush once, at construction. Equality, hashing and the string form cover only the seven
 * constructor fields. The role members are left out of them because they derive from those fields.
 */
package app.intercom.theme;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

import k3.q0_2;

public final class Typography {

    public final q0_2 type01;
    public final q0_2 type02;
    public final q0_2 type03;
    public final q0_2 type04;
    public final q0_2 type04SemiBold;
    public final q0_2 type04Point5;
    public final q0_2 type05;

    /** The card title's style (type04SemiBold), and the body's (type04) as the text composables that take a text.Brush read it. */
    public final q0_2 titleStyle;
    public final text.Brush bodyStyle;

    /**
     * titleStyle and bodyStyle are set from the same arguments as type04SemiBold and type04, so
     * within one instance the role names always match the numbered fields.
     */
    public Typography(final q0_2 type01, final q0_2 type02, final q0_2 type03, final q0_2 type04, final q0_2 type04SemiBold, final q0_2 type04Point5, final q0_2 type05) {
        this.type01 = type01;
        this.type02 = type02;
        this.type03 = type03;
        this.type04 = type04;
        this.type04SemiBold = type04SemiBold;
        this.type04Point5 = type04Point5;
        this.type05 = type05;
        this.titleStyle = type04SemiBold;
        this.bodyStyle = new text.Brush(type04);
    }

    /** The body text style (type04), as the row and card texts read it. */
    public q0_2 getTextStyle() {
        return type04;
    }

    /** The buttons' text style (type04SemiBold), as the message content's buttons read it. */
    public q0_2 getButtonStyle() {
        return type04SemiBold;
    }

    /** The caption style (type05, the smallest), for the line under a title. */
    public q0_2 getCaptionStyle() {
        return type05;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Typography == false) {
            return false;
        }
        final Typography typography = (Typography) other;
        if (this.type01.equals(typography.type01) == false) {
            return false;
        }
        if (this.type02.equals(typography.type02) == false) {
            return false;
        }
        if (this.type03.equals(typography.type03) == false) {
            return false;
        }
        if (this.type04.equals(typography.type04) == false) {
            return false;
        }
        if (this.type04SemiBold.equals(typography.type04SemiBold) == false) {
            return false;
        }
        if (this.type04Point5.equals(typography.type04Point5) == false) {
            return false;
        }
        if (this.type05.equals(typography.type05) == false) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int type01Hash = this.type01.hashCode() * 31;
        final int type02Hash = d3_2.q(this.type02, type01Hash, 31);
        final int type03Hash = d3_2.q(this.type03, type02Hash, 31);
        final int type04Hash = d3_2.q(this.type04, type03Hash, 31);
        final int semiBoldHash = d3_2.q(this.type04SemiBold, type04Hash, 31);
        final int point5Hash = d3_2.q(this.type04Point5, semiBoldHash, 31);
        return this.type05.hashCode() + point5Hash;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        final StringBuilder head = builder.append("IntercomTypography(type01=").append(this.type01);
        final StringBuilder result = head.append(", type02=").append(this.type02).append(", type03=").append(this.type03).append(", type04=").append(this.type04).append(", type04SemiBold=").append(this.type04SemiBold).append(", type04Point5=").append(this.type04Point5).append(", type05=").append(this.type05).append(')');
        return result.toString();
    }
}
