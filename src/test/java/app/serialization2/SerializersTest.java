package app.serialization2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import components.LocaleId;

import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import kotlinx.serialization.json.Json;

import org.junit.Test;

/** The paywall data's serializers, run through kotlinx.serialization's Json as the workflow serializer runs them. */
public class SerializersTest {
    private static final Json JSON = Json.Default;

    @Test
    public void aMalformedUrlFailsAloneButDecodesAsNullThroughTheNullableSerializer() throws Exception {
        assertEquals(new URL("https://a.example/p"), JSON.decodeFromString(UrlSerializer.INSTANCE, "\"https://a.example/p\""));
        assertNull(JSON.decodeFromString(NullableUrlSerializer.INSTANCE, "\"no url\""));
        assertEquals("\"\"", JSON.encodeToString(NullableUrlSerializer.INSTANCE, null));
        try {
            JSON.decodeFromString(UrlSerializer.INSTANCE, "\"no url\"");
            throw new AssertionError("a malformed URL decoded");
        } catch (Exception e) {
            assertEquals(java.net.MalformedURLException.class, e.getClass());
        }
    }

    @Test
    public void aLocaleIdIsReadFromAStringAndAnythingElseIsEnglish() {
        assertEquals(new LocaleId("es_ES"), JSON.decodeFromString(LocaleIdSerializer.INSTANCE, "\"es_ES\""));
        assertEquals(new LocaleId("en"), JSON.decodeFromString(LocaleIdSerializer.INSTANCE, "5"));
        assertEquals("\"de\"", JSON.encodeToString(LocaleIdSerializer.INSTANCE, new LocaleId("de")));
    }

    @Test
    public void aJsonObjectBecomesPlainValuesAndANonObjectAnEmptyMap() {
        Map<?, ?> map = (Map<?, ?>) JSON.decodeFromString(JsonMapSerializer.INSTANCE,
                "{\"n\":1,\"big\":3000000000,\"on\":true,\"s\":\"true\",\"list\":[1.5,null],\"o\":{\"k\":\"v\"}}");
        assertEquals(1, map.get("n"));
        assertEquals(3000000000L, map.get("big"));
        assertEquals(Boolean.TRUE, map.get("on"));
        assertEquals("true", map.get("s"));
        assertEquals(Arrays.asList(1.5, null), map.get("list"));
        assertEquals(Collections.singletonMap("k", "v"), map.get("o"));
        assertEquals(Collections.emptyMap(), JSON.decodeFromString(JsonMapSerializer.INSTANCE, "[1]"));
    }

    @Test
    public void datesGoAsMillisecondsOrAsIso8601Text() {
        Date date = new Date(1706702400000L);
        assertEquals("1706702400000", JSON.encodeToString(DateSerializer.DATE, date));
        assertEquals("\"2024-01-31T12:00:00Z\"", JSON.encodeToString(DateSerializer.ISO8601_DATE, date));
        assertEquals(date, JSON.decodeFromString(DateSerializer.ISO8601_DATE, "\"2024-01-31T12:00:00Z\""));
        assertEquals(date, JSON.decodeFromString(DateSerializer.DATE, "1706702400000"));
    }
}
