package app.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.checkout.ProductOfferDetails;
import app.checkout.ProductOfferImpl;
import app.checkout.ProductSelection;
import app.checkout.PurchasePackage;
import app.logging.model.ProductType2;
import app.paywall3.FilledVariant;
import app.purchases.hybrid.AspectRatio;
import app.util5.PurchaseInfo;
import content.ResultInput;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import products.PlayProduct;
import sizing.ItemLayout;
import sizing.WrapContent;

@RunWith(RobolectricTestRunner.class)
public class CheckoutModelTest {
    private final ResultInput text = new ResultInput() { };

    @Test
    public void checkoutPackageReportsInAppCheckoutWhileOtherSelectionsAreUnknown() {
        app.logging.model.PurchasePackage pkg = new app.logging.model.PurchasePackage("$rc_monthly",
                new PlayProduct("premium", "monthly", ProductType2.SUBS));
        assertEquals("in_app_checkout", new PurchasePackage(pkg, null).getDescription());
        assertEquals("unknown", new ProductSelection() { }.getDescription());
    }

    @Test
    public void offerImplWrapsContentAndNeedsAllFourInputs() {
        ProductOfferImpl offer = new ProductOfferImpl(text, text, text, text, null);
        assertTrue(offer.getSize().width instanceof WrapContent);
        assertTrue(offer.getSize().height instanceof WrapContent);
        try {
            new ProductOfferImpl(text, text, null, text, "label");
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void offerDetailsDescribeItsOfferThroughRenamedFields() {
        ItemLayout size = new ItemLayout(new WrapContent(null), new WrapContent(null));
        app.logging.model.PurchasePackage pkg = new app.logging.model.PurchasePackage("$rc_annual",
                new PlayProduct("premium", "annual", ProductType2.SUBS));
        PurchaseInfo offer = new PurchaseInfo();
        ProductOfferDetails details = new ProductOfferDetails(null, text, 999, null, null, null, null, null, false, size,
                null, null, pkg, offer, 2, FilledVariant.standard, null, new components.Extras() { },
                new products.ProductId() { }, new ArrayList<>(), null);
        assertSame(FilledVariant.standard, details.storeType());
        assertSame(pkg, details.purchasePackage());
        assertSame(offer, details.purchaseInfo());
        assertEquals(Integer.valueOf(2), details.count());
        assertSame(size, details.getSize());
        try {
            new ProductOfferDetails(null, text, 999, null, null, null, null, null, false, size, null, null, pkg, offer,
                    2, null, null, new components.Extras() { }, null, Collections.emptyList(), null);
            fail("altIdentifier is required");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void aspectRatioComparesRatiosLikeFloatCompare() {
        assertEquals(new AspectRatio(Float.NaN, true), new AspectRatio(Float.NaN, true));
        assertEquals(new AspectRatio(Float.NaN, true).hashCode(), new AspectRatio(Float.NaN, true).hashCode());
        assertNotEquals(new AspectRatio(0f, false), new AspectRatio(-0f, false));
        assertNotEquals(new AspectRatio(1.5f, false), new AspectRatio(1.5f, true));
        assertEquals("AspectRatio(ratio=1.5, matchHeightConstraintsFirst=true)", new AspectRatio(1.5f, true).toString());
    }
}
