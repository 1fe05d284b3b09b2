/*
 * Immutable holder that answers isAppInBackground from one final flag. It uses value equality, so
 * two instances built from the same flag can stand in for each other as keys or in comparisons.
 */
package app.purchase2;

import app.avatar2.StringHelpers;

public final class GetBillingConfigUseCaseParams implements BillingConfigUseCaseParams {
    public final boolean appInBackground;

    public GetBillingConfigUseCaseParams(boolean appInBackground) {
        this.appInBackground = appInBackground;
    }

    @Override // app.purchase2.BillingConfigUseCaseParams
    public final boolean isAppInBackground() {
        return this.appInBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetBillingConfigUseCaseParams)) {
            return false;
        }
        // Equal only to another GetBillingConfigUseCaseParams with the same flag; another
        // BillingConfigUseCaseParams implementation giving the same answer is never equal.
        return this.appInBackground == ((GetBillingConfigUseCaseParams) obj).appInBackground;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps it consistent with
        // equals.
        return Boolean.hashCode(this.appInBackground);
    }

    @Override
    public final String toString() {
        return StringHelpers.appendBooleanAndChar(new StringBuilder("GetBillingConfigUseCaseParams(appInBackground="), this.appInBackground, ')');
    }
}
