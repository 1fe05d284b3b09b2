/*
 * Holds two installment counts, one for the commitment and one for the renewal commitment, as an
 * immutable value whose equality and hash depend only on those two ints.
 */
package app.billing3;

import app.strings.ClassRegistry;

public final class InstallmentsInfo {
    public final int commitmentPaymentsCount;
    public final int renewalCommitmentPaymentsCount;

    /**
     * No range checks are made, so any int, including a negative one, is stored as given.
     */
    public InstallmentsInfo(int commitmentPaymentsCount, int renewalCommitmentPaymentsCount) {
        this.commitmentPaymentsCount = commitmentPaymentsCount;
        this.renewalCommitmentPaymentsCount = renewalCommitmentPaymentsCount;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof InstallmentsInfo)) {
            return false;
        }
        InstallmentsInfo installmentsInfo = (InstallmentsInfo) obj;
        return this.commitmentPaymentsCount == installmentsInfo.commitmentPaymentsCount && this.renewalCommitmentPaymentsCount == installmentsInfo.renewalCommitmentPaymentsCount;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so this is 31 * commitment + renewal; counts 12
        // and 6 give 31*12+6 = 378.
        return Integer.hashCode(this.renewalCommitmentPaymentsCount) + (Integer.hashCode(this.commitmentPaymentsCount) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoogleInstallmentsInfo(commitmentPaymentsCount=");
        sb.append(this.commitmentPaymentsCount);
        sb.append(", renewalCommitmentPaymentsCount=");
        return ClassRegistry.appendField(sb, this.renewalCommitmentPaymentsCount, ')');
    }
}
