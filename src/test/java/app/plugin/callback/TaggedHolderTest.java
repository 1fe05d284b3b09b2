package app.plugin.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;



import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {

    @Test
    public void mapBuilderRejectsDuplicateKeys() {
        TaggedHolder builder = new TaggedHolder(1);
        builder.put("a", 1);
        builder.put("b", 2);
        Map<?, ?> map = builder.build(true);
        assertEquals(2, map.get("b"));
        builder.put("a", 3);
        assertThrows(IllegalArgumentException.class, () -> builder.build(true));
    }

    @Test
    public void logTagLimitAndPrefix() {
        assertThrows(IllegalArgumentException.class, () -> new TaggedHolder("ABCDEFGHIJKLMNOPQRSTUVWX", new String[0]));
        TaggedHolder logger = new TaggedHolder("Tag", new String[] {"a", "b"});
        assertEquals("[a,b] x=1", logger.format("x=%d", 1));
    }
}
