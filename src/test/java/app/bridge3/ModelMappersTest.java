package app.bridge3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.playback.PlaybackController;
import attachments.FileAttachment;
import attachments.UrlAttachment;
import com.google.android.gms.internal.firebase_auth_api.v1_2;
import com.google.gson.JsonObject;
import fetch.FetchResult;
import fetch.NumericValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelMappersTest {

    private static v1_2 source(String url, String path) {
        v1_2 s = new v1_2();
        s.a = url;
        s.b = "name";
        s.c = "image/png";
        s.d = 3L;
        s.e = path;
        return s;
    }

    @Test
    public void totalTimeAddsWholePeriodsAndRoundedFraction() {
        assertEquals(3500L, ModelMappers.computeTotalTime(new PlaybackController(3, 1000L, 0.5)));
    }

    @Test
    public void ciTestNeedsTheExecutionId() {
        JsonObject json = new JsonObject();
        json.addProperty("test_execution_id", "run-1");
        assertEquals("run-1", ModelMappers.parseCiTest(json).getTestExecutionId());
        assertNull(ModelMappers.parseCiTest(new JsonObject()));
    }

    @Test
    public void cappedIntegerTruncatesCapsAndRefusesNonPositive() {
        FetchResult result = new FetchResult(Map.of("a", new NumericValue("2.9"), "b", new NumericValue("12345.6"),
                "c", new NumericValue("-1"), "d", new NumericValue(""), "e", new NumericValue("x"), "f", "7"));
        assertEquals(Integer.valueOf(2), ModelMappers.getCappedInteger(result, "a"));
        assertEquals(Integer.valueOf(10000), ModelMappers.getCappedInteger(result, "b"));
        assertNull(ModelMappers.getCappedInteger(result, "c"));
        assertNull(ModelMappers.getCappedInteger(result, "d"));
        assertNull(ModelMappers.getCappedInteger(result, "e"));
        // Only NumericValue entries count.
        assertNull(ModelMappers.getCappedInteger(result, "f"));
    }

    @Test
    public void attachmentsPreferTheUrlAndDropUnusable() {
        ArrayList models = ModelMappers.toModels(Arrays.asList(source("https://x/a", "/p"), source("", "/p"), source(null, null), null));
        assertEquals(2, models.size());
        assertEquals("https://x/a", ((UrlAttachment) models.get(0)).url);
        assertEquals("/p", ((FileAttachment) models.get(1)).path);
        assertTrue(ModelMappers.toModels(null).isEmpty());
    }
}
