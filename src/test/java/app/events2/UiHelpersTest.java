package app.events2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.intercom.theme.ThemeDefaults;
import app.intercom.theme.ThemeMode;
import profiling.ProfilingInfo;

@RunWith(RobolectricTestRunner.class)
public class UiHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void parsesProfilingByName() {
        JsonObject json = new JsonObject();
        json.addProperty("status", "stopped");
        json.addProperty("error_reason", "not_supported");
        json.addProperty("clock_drift", 12);
        ProfilingInfo info = UiHelpers.parseProfiling(json);
        assertEquals(3, info.status);
        assertEquals(1, info.errorReason);
        assertNull(info.quotaReason);
        assertEquals(12, info.clockDrift.intValue());
        // A wrong shape is logged and gives null.
        JsonObject bad = new JsonObject();
        com.google.gson.JsonArray two = new com.google.gson.JsonArray();
        two.add("a");
        two.add("b");
        bad.add("status", two);
        assertNull(UiHelpers.parseProfiling(bad));
    }

    @Test
    @Config(qualifiers = "night")
    public void themeFollowsTheSystemOrTheChosenMode() {
        app.intercom.theme.ThemeState.overrideMode = ThemeMode.SYSTEM;
        assertTrue(UiHelpers.isDarkMode(context));
        assertEquals("page?a=1&theme=dark", UiHelpers.withThemeParameter(context, "page?a=1"));
        k1.g0_2 composer = new k1.g0_2();
        ThemeDefaults.themeModeState.setValue(ThemeMode.DARK);
        assertEquals("dark", UiHelpers.selectDarkVariant("light", "dark", composer));
        assertEquals("light", UiHelpers.selectDarkVariant("light", "", composer));
        ThemeDefaults.themeModeState.setValue(ThemeMode.LIGHT);
        assertEquals("light", UiHelpers.selectDarkVariant("light", "dark", composer));
        app.intercom.theme.ThemeState.overrideMode = null;
        assertFalse(UiHelpers.isDarkMode(context));
    }

    @Test
    public void poolingDetachReachesEveryViewLastListenerFirst() {
        FrameLayout root = new FrameLayout(context);
        View child = new View(context);
        root.addView(child);
        List<String> calls = new ArrayList<>();
        UiHelpers.getPoolingHolder(root).listeners.add(new platform.PoolingEntry(() -> calls.add("root-1")));
        UiHelpers.getPoolingHolder(root).listeners.add(new platform.PoolingEntry(() -> calls.add("root-2")));
        UiHelpers.getPoolingHolder(child).listeners.add(new platform.PoolingEntry(() -> calls.add("child")));
        UiHelpers.dispatchPoolingDetach(root);
        assertEquals(List.of("root-2", "root-1", "child"), calls);
    }

    @Test
    public void viewStubIdsComeFromTheGeneratorUntilTheLimit() {
        RemoteViews views = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_1);
        widgets.ViewIdGenerator generator = new widgets.ViewIdGenerator();
        assertEquals(widgets.ViewIds.BASE_ID + 1, UiHelpers.inflateViewStub(views, generator, 5, 0, null));
        assertEquals(42, UiHelpers.inflateViewStub(views, generator, 5, 0, 42));
        assertEquals(0, UiHelpers.inflateViewStub(views, generator, -1, 0, null));
        generator.counter.set(widgets.ViewIds.MAX_GENERATED);
        assertEquals(0, UiHelpers.inflateViewStub(views, generator, 5, 0, null));
    }

    @Test
    public void smallHelpers() {
        assertEquals("`room_table_modification_trigger_users_INSERT`", UiHelpers.roomTriggerName("users", "INSERT"));
        assertEquals(new unit.Dp(4f), UiHelpers.toDp(new dimensions.DpValue(4f)));
        assertNull(UiHelpers.toDp(dimensions.AutoValue.INSTANCE));
        assertEquals(styles.Styles.STYLE_2, UiHelpers.toStyle(null));
        assertEquals(styles.Styles.STYLE_5, UiHelpers.toStyle(settings.ConfigurationSource.REMOTE));
    }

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
