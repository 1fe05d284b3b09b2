package app.util5;

import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class StateJsonUtilsTest {

    @Test
    public void containerWithoutViewParsesToNull() {
        JsonObject json = new JsonObject();
        json.addProperty("source", "x");
        assertNull(StateJsonUtils.parseContainer(json));
    }
}
