package app.ui4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontKeyTest {
    @Test
    public void styleCountsByIdentity() {
        l8_2 style = new l8_2();
        FontKey key = new FontKey("Inter", null, style);
        assertEquals(key, new FontKey("Inter", null, style));
        assertEquals(key.hashCode(), new FontKey("Inter", null, style).hashCode());
        assertNotEquals(key, new FontKey("Inter", null, new l8_2()));
        assertNotEquals(key, new FontKey("Inter", "bold", style));
    }
}
