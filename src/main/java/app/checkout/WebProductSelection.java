/*
 * Product selection that opens a web page with a given OpenMethod and may dismiss itself
 * automatically. It behaves as a value: equals, hashCode and toString all use exactly autoDismiss
 * and openMethod.
 */
package app.checkout;

import app.partial.OpenMethod;

/**
 * Configuration for a web-based product selection option.
 */
public final class WebProductSelection implements ProductSelection {

    /** Whether the selection is dismissed automatically */
    public final boolean autoDismiss;
    /** How the web page is opened */
    public final OpenMethod openMethod;

    public WebProductSelection(boolean autoDismiss, OpenMethod openMethod) {
        // openMethod is required, which is why hashCode can call openMethod.hashCode without a
        // null check.
        if (openMethod == null) {
            throw new NullPointerException();
        }
        this.autoDismiss = autoDismiss;
        this.openMethod = openMethod;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebProductSelection)) {
            return false;
        }
        WebProductSelection that = (WebProductSelection) other;
        if (this.autoDismiss != that.autoDismiss) {
            return false;
        }
        // openMethod is compared with ==, by reference, not with equals.
        return this.openMethod == that.openMethod;
    }

    @Override
    public String getDescription() {
        // Overrides the interface default so this selection reports its own tag instead of the
        // generic fallback.
        return "web_product_selection";
    }

    @Override
    public int hashCode() {
        // autoDismiss is hashed, multiplied by 31, then openMethod's hash is added, matching the
        // fields that equals compares.
        int result = Boolean.hashCode(this.autoDismiss) * 31;
        return this.openMethod.hashCode() + result;
    }

    @Override
    public String toString() {
        return "WebProductSelection(autoDismiss=" + this.autoDismiss + ", openMethod=" + this.openMethod + ")";
    }
}
