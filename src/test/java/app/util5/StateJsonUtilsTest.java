package app.util5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.result.NoopAction;
import observers2.AttributeValue;

@RunWith(RobolectricTestRunner.class)
public class StateJsonUtilsTest {

    @Test
    public void noopTransitionKeepsTheModifierAndNoneIsReported() {
        Modifier2 modifier = ModifierCompanion.INSTANCE;
        assertSame(modifier, StateJsonUtils.applyTransition(modifier, new NoopAction(), null));
        assertNull(StateJsonUtils.applyTransition(modifier, null, null));
    }

    @Test
    public void containerWithoutViewParsesToNull() {
        JsonObject json = new JsonObject();
        json.addProperty("source", "x");
        assertNull(StateJsonUtils.parseContainer(json));
    }

    @Test
    public void attributesKeepANullValueAsJsonNull() throws Exception {
        Map<String, AttributeValue> attrs = Collections.singletonMap("plan",
                new AttributeValue(new AttributeValue.Key("plan"), null, new Date(42L), true));
        JSONObject json = StateJsonUtils.attributesToJson(Collections.singletonMap("user", attrs));
        JSONObject value = json.getJSONObject("attributes").getJSONObject("user").getJSONObject("plan");
        assertSame(JSONObject.NULL, value.get("value"));
        assertEquals(42L, value.getLong("set_time"));
        assertTrue(value.getBoolean("is_synced"));
    }
}
