package app.events2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class UiHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void handleBitmapIsSharedAndOnlyGrows() {
        drawing.DrawContext context = new drawing.DrawContext(() -> unit.LayoutDirectionValue.Ltr, 2f, 1f);
        graphics.CachedBitmap first = UiHelpers.drawCachedBitmap(context, 10.3f);
        assertEquals(22, first.bitmap.getWidth());
        // A smaller handle reuses the larger bitmap; a bigger one replaces it.
        assertTrue(first == UiHelpers.drawCachedBitmap(context, 5f));
        graphics.CachedBitmap bigger = UiHelpers.drawCachedBitmap(context, 20f);
        assertEquals(40, bigger.bitmap.getWidth());
        assertFalse(first == bigger);
        // Each draw clears the bitmap and draws the rectangle corner and the circle.
        assertEquals(3, cache.BitmapCache.canvas.operations.size());
    }

    @Test
    public void clickableBoxEmitsASizedNodeAndCanRunAgain() {
        k1.g0_2 composer = new k1.g0_2();
        int[] clicks = {0};
        composer.a((c, changed) -> {
            UiHelpers.ClickableBox(a2.n_2.a, () -> clicks[0]++, true, (k1.Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(1, composer.nodes().size());
        androidx.compose.ui.Modifier modifier =
                (androidx.compose.ui.Modifier) ((androidx.compose.ui.node.LayoutNode) composer.nodes().get(0)).modifier;
        List<String> elements = modifier.foldIn(new ArrayList<String>(), (list, element) -> {
            list.add(element.toString());
            return list;
        });
        assertEquals("size[25.0, 25.0]", elements.get(0));
        assertTrue(elements.get(1).startsWith("layout["));
        assertTrue(composer.scopes.get(composer.scopes.size() - 1).c());
    }
}
