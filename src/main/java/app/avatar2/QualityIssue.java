/*
 * Immutable record of an issue type, its measured value and the threshold it was judged against,
 * with equality over all three fields.
 */
package app.avatar2;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

public final class QualityIssue {
    public final IssueType type;
    public final double actual;
    public final double threshold;

    public QualityIssue(IssueType type, double actual, double threshold) {
        this.type = type;
        this.actual = actual;
        this.threshold = threshold;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualityIssue)) {
            return false;
        }
        QualityIssue other = (QualityIssue) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        return this.type == other.type && Double.compare(this.actual, other.actual) == 0 && Double.compare(this.threshold, other.threshold) == 0;
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode() * 31;
        // All three fields enter the hash, which keeps it consistent with equals.
        return Double.hashCode(this.threshold) + d3_2.k(result, 31, this.actual);
    }

    @Override
    public final String toString() {
        return "Issue(type=" + this.type + ", actual=" + this.actual + ", threshold=" + this.threshold + ')';
    }
}
