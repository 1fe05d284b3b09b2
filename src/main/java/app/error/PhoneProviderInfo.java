/*
 * Records a phone second factor: ProviderInfo gets its uid, name and enrolment time with the
 * factor id fixed to "phone", and the phone number is kept here.
 */
package app.error;

/** A phone second factor: also its phone number. */
public final class PhoneProviderInfo extends ProviderInfo {
    /**
     * These public fields repeat the values ProviderInfo keeps privately, so its getters and these
     * fields give the same values.
     */
    public final String uid;
    public final String displayName;
    public final double enrollmentTimestamp;
    public final String phoneNumber;

    public PhoneProviderInfo(String uid, String displayName, double enrollmentTimestamp, String phoneNumber) {
        super(uid, displayName, "phone", enrollmentTimestamp);
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.phoneNumber = phoneNumber;
    }
}
