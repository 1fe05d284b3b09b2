package app.util5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.events.LcpSubParts;
import app.slots.SlotEditor;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonModelParserTest {
    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    @Test
    public void lcpSubPartsNeedAllThreeKeys() {
        assertEquals(new LcpSubParts(1, 2, 3), JsonModelParser.INSTANCE.parseLcpSubParts(json("{\"load_delay\":1,\"load_time\":2,\"render_delay\":3}")));
        assertNull(JsonModelParser.INSTANCE.parseLcpSubParts(json("{\"load_delay\":1,\"load_time\":2}")));
    }

    private static void group(SlotEditor editor, int index, int key, int info, int parent, int size, int data) {
        int[] g = {key, info, parent, size, data};
        System.arraycopy(g, 0, editor.groups, index * 5, 5);
    }
}
