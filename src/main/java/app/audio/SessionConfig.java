/*
 * Holds seven audio session settings as an immutable value with value-based equals, hashCode and
 * toString. AudioSwitchManager2.getConfig creates it from its current fields, and applyConfig
 * reads it back onto a device switcher. Two configs are equal exactly when all seven fields match,
 * so one can be compared with another to spot a change.
 */
package app.audio;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

import app.avatar2.StringHelpers;

public final class SessionConfig {
    public final boolean manageAudioFocus;
    public final int audioMode;
    public final int focusMode;
    public final int audioStreamType;
    public final int audioAttributeUsageType;
    public final int audioAttributeContentType;
    public final boolean forceHandleAudioRouting;

    public SessionConfig(boolean manageAudioFocus, int audioMode, int focusMode, int audioStreamType, int audioAttributeUsageType, int audioAttributeContentType, boolean forceHandleAudioRouting) {
        this.manageAudioFocus = manageAudioFocus;
        this.audioMode = audioMode;
        this.focusMode = focusMode;
        this.audioStreamType = audioStreamType;
        this.audioAttributeUsageType = audioAttributeUsageType;
        this.audioAttributeContentType = audioAttributeContentType;
        this.forceHandleAudioRouting = forceHandleAudioRouting;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false.
     * Non-SessionConfig objects and null are never equal.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionConfig)) return false;
        SessionConfig that = (SessionConfig) other;
        if (this.manageAudioFocus != that.manageAudioFocus) return false;
        if (this.audioMode != that.audioMode) return false;
        if (this.focusMode != that.focusMode) return false;
        if (this.audioStreamType != that.audioStreamType) return false;
        if (this.audioAttributeUsageType != that.audioAttributeUsageType) return false;
        if (this.audioAttributeContentType != that.audioAttributeContentType) return false;
        return this.forceHandleAudioRouting == that.forceHandleAudioRouting;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the first boolean, and each int is folded in through d3_2.F in
        // declaration order with 31 passed. The last boolean's hash is added to the result at the
        // end.
        int hash = Boolean.hashCode(this.manageAudioFocus);
        // Only this first step scales the running hash by 31 before passing it. The later calls
        // pass it unchanged.
        hash = d3_2.F(this.audioMode, hash * 31, 31);
        hash = d3_2.F(this.focusMode, hash, 31);
        hash = d3_2.F(this.audioStreamType, hash, 31);
        hash = d3_2.F(this.audioAttributeUsageType, hash, 31);
        hash = d3_2.F(this.audioAttributeContentType, hash, 31);
        return Boolean.hashCode(this.forceHandleAudioRouting) + hash;
    }

    @Override
    public final String toString() {
        // Produces, for example, "SessionConfig(manageAudioFocus=true, audioMode=3, ...,
        // forceHandleAudioRouting=false)".
        StringBuilder sb = new StringBuilder();
        sb.append("SessionConfig(manageAudioFocus=");
        sb.append(this.manageAudioFocus);
        sb.append(", audioMode=");
        sb.append(this.audioMode);
        sb.append(", focusMode=");
        sb.append(this.focusMode);
        sb.append(", audioStreamType=");
        sb.append(this.audioStreamType);
        sb.append(", audioAttributeUsageType=");
        sb.append(this.audioAttributeUsageType);
        sb.append(", audioAttributeContentType=");
        sb.append(this.audioAttributeContentType);
        sb.append(", forceHandleAudioRouting=");
        return StringHelpers.appendBooleanAndChar(sb, this.forceHandleAudioRouting, ')');
    }
}
