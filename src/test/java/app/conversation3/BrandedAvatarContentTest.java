package app.conversation3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ModifierNodeElement;

import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;
import app.intercom.theme.ThemeProvider;
import app.purchases.hybrid.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrandedAvatarContentTest {
    /** The values of the snackbar element shown for data under the given colours. */
    private static List<Object> shown(app.ui4.q8 data, LocalConfig colors) {
        u1.c_2 content = new u1.c_2((kotlin.jvm.functions.Function2) (c, changed) ->
                ComposableHolder.content.invoke(data, c, 0), true, 1);
        k1.g0_2 composer = new k1.g0_2();
        composer.a((c, changed) -> {
            ThemeProvider.ProvideTheme(colors, null, null, content, (k1.g0_2) c, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        List<ModifierNodeElement> elements = new ArrayList<>();
        ((androidx.compose.ui.Modifier) ((LayoutNode) composer.nodes().get(0)).modifier).foldIn(elements, (list, e) -> {
            list.add((ModifierNodeElement) e);
            return list;
        });
        ModifierNodeElement snackbar = elements.get(elements.size() - 1);
        assertEquals("snackbar", snackbar.name);
        return snackbar.values;
    }

    @Test
    public void snackbarActionTakesTheThemeBackgroundLightenedWhenDark() {
        app.ui4.q8 data = new app.ui4.q8() { };
        LocalConfig light = ThemeDefaults.lightColors();
        List<Object> onLight = shown(data, light);
        assertSame(data, onLight.get(0));
        assertEquals(new s0.f_2(8f, 8f, 8f, 8f, false), onLight.get(1));
        assertEquals(light.background, onLight.get(4));

        LocalConfig dark = ThemeDefaults.darkColors();
        long lightened = UiUtils.lightenColor((int) dark.background) & 0xFFFFFFFFL;
        assertEquals(lightened, shown(data, dark).get(4));
    }
}
