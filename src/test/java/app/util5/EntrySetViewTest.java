package app.util5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class EntrySetViewTest {
    @Test
    public void flatEntriesActAsTheMapsEntrySetThroughOneCachedView() {
        LogStrings set = new LogStrings(new Object[]{"a", 1, "b", 2, "unused", 3}, 2);
        Map<String, Integer> map = new HashMap<>();
        map.put("a", 1);
        map.put("b", 2);
        assertEquals(map.entrySet(), set);
        assertEquals(set, map.entrySet());
        assertEquals(map.entrySet().hashCode(), set.hashCode());
        assertEquals(new AbstractMap.SimpleImmutableEntry<>("b", 2), set.asCachedView().get(1));
        assertSame(set.asCachedView(), set.asCachedView());
        map.put("b", 5);
        assertNotEquals(map.entrySet(), set);
        try {
            set.asCachedView().get(2);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("index (2) must be less than size (2)", e.getMessage());
        }
    }
}
