package app.util5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import billing.ProductPrice;
import codeless.ActionType;
import codeless.EventBinding;
import codeless.MappingMethod;

import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {
    @Test
    public void eventBindingIsReadFromItsJson() throws Exception {
        EventBinding binding = JsonUtils.parseEvent(new JSONObject("{\"event_name\":\"buy\",\"method\":\"manual\",\"event_type\":\"click\",\"app_version\":\"1.0\","
                + "\"path\":[{\"class_name\":\"Button\",\"index\":2}],\"parameters\":[{\"name\":\"sku\",\"value\":\"gold\"}]}"));
        assertEquals(MappingMethod.MANUAL, binding.method);
        assertEquals(ActionType.CLICK, binding.type);
        assertEquals("Button", binding.path.get(0).className);
        assertEquals("gold", binding.parameters.get(0).value);
        assertEquals("absolute", binding.pathType);
    }

    @Test
    public void pricesFormatFromMicros() {
        ProductPrice price = new ProductPrice("USD", 4_990_000L);
        assertEquals("$4.99", JsonUtils.formatCurrency(price, Locale.US));
        assertEquals("$5", JsonUtils.formatWholeCurrency(price, Locale.US));
        assertFalse(JsonUtils.isWholeDollar(price));
        assertTrue(JsonUtils.isWholeDollar(new ProductPrice("USD", 4_999_000L)));
    }

}
