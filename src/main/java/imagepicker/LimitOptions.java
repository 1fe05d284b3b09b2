/*
 * Holds an optional limit. Two instances are equal when their limits are equal, two nulls
 * included, and hashCode follows the same field.
 */
package imagepicker;

import java.util.Objects;

public final class LimitOptions {
    public Long limit;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LimitOptions.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.limit, ((LimitOptions) obj).limit);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.limit);
    }
}
