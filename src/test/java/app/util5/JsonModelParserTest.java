package app.util5;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.events.DdSession;
import app.events.LcpSubParts;
import app.events.SessionPlan;
import app.slots.SlotAnchor;
import app.slots.SlotEditor;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonModelParserTest {
    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    @Test
    public void sessionReadsPlanAndPreconditionByJsonName() {
        DdSession session = JsonModelParser.INSTANCE.parseDdSession(json("{\"plan\":\"2\",\"session_precondition\":\"max_duration\"}"));
        assertEquals(new DdSession(SessionPlan.PLAN_2, 3), session);
        assertEquals(new DdSession(null, 0), JsonModelParser.INSTANCE.parseDdSession(json("{}")));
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

    @Test
    public void movedGroupTakesItsSlotsAndAnchorsToTheTarget() {
        // Source: a root with two children; the second child is a node with slots b and c.
        SlotEditor source = new SlotEditor(4, 4);
        group(source, 0, 100, 0, -1, 3, 0);
        group(source, 1, 101, 0, 0, 1, 0);
        group(source, 2, 102, 0x40000000, 0, 1, 1);
        source.groupsSize = 3;
        source.slots[0] = "a";
        source.slots[1] = "b";
        source.slots[2] = "c";
        source.slotsSize = 3;
        SlotAnchor anchor = new SlotAnchor(2);
        source.anchors.add(anchor);
        // Target: one empty root, with the cursor inside it.
        SlotEditor target = new SlotEditor(4, 4);
        group(target, 0, 200, 0, -1, 1, 0);
        target.groupsSize = 1;
        target.parent = 0;
        target.currentGroup = 1;

        List<?> moved = JsonModelParser.INSTANCE.moveSlotGroup(source, 2, target, false, true, true);

        assertEquals(1, moved.size());
        assertSame(anchor, moved.get(0));
        assertEquals(1, anchor.location);
        assertSame(anchor, target.anchors.get(0));
        assertEquals(0, source.anchors.size());
        assertEquals(2, target.groupSize(0));
        assertEquals(0, target.parentOf(1, target.groups));
        assertArrayEquals(new Object[] {"b", "c"}, new Object[] {target.slots[0], target.slots[1]});
        assertEquals(1, target.nodeCount);
        assertEquals(2, target.currentGroup);
        // The source keeps its root and first child with slot a only.
        assertEquals(2, source.groupsSize);
        assertEquals(1, source.slotsSize);
        assertEquals("a", source.slots[0]);
    }
}
