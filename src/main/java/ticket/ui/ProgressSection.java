/*
 * Immutable pair of done and loading flags with field-by-field equality.
 */
package ticket.ui;

import app.avatar2.StringHelpers;

public final class ProgressSection {
    public final boolean isDone;
    public final boolean isLoading;

    public ProgressSection(boolean isDone, boolean isLoading) {
        this.isDone = isDone;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof is an exact type check here.
        if (!(obj instanceof ProgressSection)) {
            return false;
        }
        ProgressSection progressSection = (ProgressSection) obj;
        if (this.isDone != progressSection.isDone) {
            return false;
        }
        return this.isLoading == progressSection.isLoading;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the 31 multiplier. Example: (true, true) gives 31*1231 +
        // 1231 = 39392.
        return Boolean.hashCode(this.isLoading) + (Boolean.hashCode(this.isDone) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProgressSection(isDone=");
        sb.append(this.isDone);
        sb.append(", isLoading=");
        // The helper receives the builder, isLoading and the closing parenthesis to finish the
        // text.
        return StringHelpers.appendBooleanAndChar(sb, this.isLoading, ')');
    }
}
