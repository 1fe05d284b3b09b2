package app.util5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.HashMap;

import util.FallbackEncoder;
import util.StreamEncoder;

import org.junit.Test;

public class FieldEncodersTest {
    @Test
    public void encodersWithNoBodyRefuseEachObjectNamingItsType() throws Exception {
        try {
            DepthSevenEncoder.INSTANCE.encode("text", null);
            fail();
        } catch (EncodingException e) {
            assertEquals("Couldn't find encoder for type java.lang.String", e.getMessage());
        }
        try {
            DefaultFailureHandlerTwo.INSTANCE.accept(7, null);
            fail();
        } catch (EncodingException e) {
            assertEquals("Couldn't find encoder for type java.lang.Integer", e.getMessage());
        }
    }

    @Test
    public void mapEntryEncoderWritesKeyThenValueAndSkipsNullValue() throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        StreamEncoder context = new StreamEncoder(stream, new HashMap<>(), new HashMap<>(), new FallbackEncoder());
        MapEntryEncoder.mapEntryEncoder.encode(new AbstractMap.SimpleEntry<>("lang", 3), context);
        MapEntryEncoder.mapEntryEncoder.encode(new AbstractMap.SimpleEntry<>("gone", null), context);
        assertEquals("key=lang\nvalue=3\nkey=gone\n", stream.toString(StandardCharsets.UTF_8.name()));
        try {
            MapEntryEncoder.unsupportedEncoder.encode(1.5, context);
            fail();
        } catch (EncodingException e) {
            assertEquals("Couldn't find encoder for type java.lang.Double", e.getMessage());
        }
    }

    @Test
    public void thresholdsEncoderWritesOnlyTheConfidenceThresholdUnderItsFieldName() throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        StreamEncoder context = new StreamEncoder(stream, new HashMap<>(), new HashMap<>(), new FallbackEncoder());
        ThresholdsEncoder.INSTANCE.encode(new ThresholdConfig(0.5f), context);
        assertEquals("confidenceThreshold=0.5\n", stream.toString(StandardCharsets.UTF_8.name()));
    }
}
