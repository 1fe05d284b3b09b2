/*
 * Holds an error form of ArticleState as three ints and gives it value semantics. equals compares
 * all three fields, and hashCode and toString are built from the same three.
 */
package helpcenter;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

public final class ErrorState extends ArticleState {
    /**
     * Not final by design of equals: all three fields take part in comparison, hashing and the
     * text form.
     */
    public final int message;
    public final int retryButtonPrimaryColor;
    public final int retryButtonVisibility;

    /**
     * Argument order is message, visibility, then color, which differs from the field declaration
     * order, so callers must pass visibility second.
     */
    public ErrorState(int message, int retryButtonVisibility, int retryButtonPrimaryColor) {
        this.message = message;
        this.retryButtonVisibility = retryButtonVisibility;
        this.retryButtonPrimaryColor = retryButtonPrimaryColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        if (this.message == errorState.message && this.retryButtonVisibility == errorState.retryButtonVisibility && this.retryButtonPrimaryColor == errorState.retryButtonPrimaryColor) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only the three fields that equals compares, starting from message times 31 and
        // folding in visibility and then color, so equal states hash alike.
        return Integer.hashCode(this.retryButtonPrimaryColor) + d3_2.F(this.retryButtonVisibility, Integer.hashCode(this.message) * 31, 31);
    }

    @Override
    public final String toString() {
        // Output has the form Error(message=…, retryButtonVisibility=…,
        // retryButtonPrimaryColor=…); the last field and ')' are passed with the builder to
        // u2.l_2.n.
        return u2.l_2.n(new StringBuilder("Error(message=").append(this.message).append(", retryButtonVisibility=").append(this.retryButtonVisibility)
                .append(", retryButtonPrimaryColor="), this.retryButtonPrimaryColor, ')');
    }
}
