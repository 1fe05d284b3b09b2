package app.error;

/** A second factor a user enrolled: its uid, name, factor id and enrolment time in seconds. */
public class ProviderInfo {
    private final String uid;
    private final String displayName;
    private final String factorId;
    private final double enrollmentTimestamp;

    public ProviderInfo(String uid, String displayName, String factorId, double enrollmentTimestamp) {
        this.uid = uid;
        this.displayName = displayName;
        this.factorId = factorId;
        this.enrollmentTimestamp = enrollmentTimestamp;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFactorId() {
        return factorId;
    }

    public double getEnrollmentTimestamp() {
        return enrollmentTimestamp;
    }
}
