package app.util5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import billing.ProductPrice;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {
    @Test
    public void pricesFormatFromMicros() {
        ProductPrice price = new ProductPrice("USD", 4_990_000L);
        assertEquals("$4.99", JsonUtils.formatCurrency(price, Locale.US));
        assertEquals("$5", JsonUtils.formatWholeCurrency(price, Locale.US));
        assertFalse(JsonUtils.isWholeDollar(price));
        assertTrue(JsonUtils.isWholeDollar(new ProductPrice("USD", 4_999_000L)));
    }

}
