/*
 * Describes one package offered on a paywall together with its resolved offer, visibility settings
 * and eligibility. It derives a displayName from the package identifier and, when one is
 * available, the product id. equals, hashCode and toString cover the six constructor values and
 * leave displayName out.
 */
package app.offers;

import java.util.List;

import app.format.LogFormatter;
import hashing.HashCodes;
import app.logging.model.PurchasePackage;
import app.paywall3.StoreType;
import app.products.ProductTypeAware;
import app.util5.PurchaseInfo;

public final class OfferInfo {
    public final StoreType offerEligibility;
    public final PurchasePackage pkg;
    public final boolean isSelectedByDefault;
    public final PurchaseInfo resolvedOffer;
    public final boolean visible;
    public final List visibilityOverrides;
    public final String displayName;

    public OfferInfo(PurchasePackage pkg, boolean isSelectedByDefault, PurchaseInfo resolvedOffer, boolean visible, List visibilityOverrides, StoreType offerEligibility) {
        this.pkg = pkg;
        this.isSelectedByDefault = isSelectedByDefault;
        this.resolvedOffer = resolvedOffer;
        this.visible = visible;
        this.visibilityOverrides = visibilityOverrides;
        this.offerEligibility = offerEligibility;
        // Only a ProductTypeAware resolvedOffer exposes a product whose id can be shown; any other
        // type, and null, give no id.
        ProductTypeAware typedOffer = resolvedOffer instanceof ProductTypeAware ? (ProductTypeAware) resolvedOffer : null;
        String displayId = null;
        if (typedOffer != null) {
            displayId = typedOffer.product.getId();
        }

        String packageName = pkg.identifier;
        String name;
        // With an id, the name joins the package identifier and the id with ':' through
        // LogFormatter.join; without one, it is the identifier alone.
        if (displayId != null) {
            name = LogFormatter.join(':', packageName, displayId);
        } else {
            name = packageName;
        }

        displayName = name;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares the six constructor values; because equals is called on resolvedOffer,
        // visibilityOverrides and offerEligibility, a null in any of them can throw when compared
        // with another OfferInfo.
        if (this != o) {
            if (o instanceof OfferInfo) {
                OfferInfo other = (OfferInfo) o;
                if (pkg.equals(other.pkg) && isSelectedByDefault == other.isSelectedByDefault
                        && resolvedOffer.equals(other.resolvedOffer) && visible == other.visible
                        && visibilityOverrides.equals(other.visibilityOverrides)
                        && offerEligibility.equals(other.offerEligibility)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same six values equals compares, multiplying by 31 between steps, so equal
        // infos get equal hashes.
        int hash = HashCodes.combineBoolean(pkg.hashCode() * 31, 31, isSelectedByDefault);
        int hash2 = HashCodes.combineBoolean((hash + resolvedOffer.hashCode()) * 31, 31, visible);
        int hash3 = (hash2 + visibilityOverrides.hashCode()) * 31;
        return hash3 + offerEligibility.hashCode();
    }

    @Override
    public final String toString() {
        return "Info(pkg=" + pkg + ", isSelectedByDefault=" + isSelectedByDefault + ", resolvedOffer=" + resolvedOffer
                + ", visible=" + visible + ", visibilityOverrides=" + visibilityOverrides + ", offerEligibility="
                + offerEligibility + ")";
    }
}
