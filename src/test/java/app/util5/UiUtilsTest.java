package app.util5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.billing4.RestoreState;

@RunWith(RobolectricTestRunner.class)
public class UiUtilsTest {
    @Test
    public void gridTilesKeepTheOuterCornersOnlyWhereTheyTouchTheGridCorners() {
        s0.f_2 outer = new s0.f_2(12f, 12f, 12f, 12f, false);
        s0.f_2 topLeft = UiUtils.pickBlockCorners(true, false, false, false, outer);
        assertSame(outer.topStart, topLeft.topStart);
        assertEquals(4f, topLeft.topEnd.value, 0f);
        assertEquals(4f, topLeft.bottomEnd.value, 0f);
        assertEquals(4f, topLeft.bottomStart.value, 0f);
    }

    @Test
    public void restoreDialogStartsTheRestoreOnlyWhileRestoring() {
        int[] restores = {0};
        functions.Function0 none = () -> kotlin.Unit.INSTANCE;
        functions.Function0 onRestoring = () -> {
            restores[0]++;
            return kotlin.Unit.INSTANCE;
        };
        for (RestoreState state : RestoreState.values()) {
            new k1.g0_2().a((c, changed) -> {
                UiUtils.RestoreDialog(state, new app.strings.AppTheme(), none, onRestoring, none, (runtime.Composer) c, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        assertEquals(1, restores[0]);
    }

    @Test
    public void fiveMediaItemsMakeARowOfThreeAndARowOfTwo() {
        java.util.List<app.intercom.ui2.MediaItem> items = new java.util.ArrayList<>();
        for (int i = 0; i < 5; i++) {
            items.add(new app.intercom.ui2.MediaItem(new io.intercom.android.sdk.blocks.lib.models.Block.Builder().withUrl("file:///" + i).build(), false));
        }
        k1.g0_2 composer = androidx.compose.ui.platform.LocalContext.INSTANCE.provide(org.robolectric.RuntimeEnvironment.getApplication(),
                () -> new k1.g0_2().a((c, changed) -> {
            UiUtils.layoutBlockGroups(items, new s0.f_2(8f, 8f, 8f, 8f, false), app.layout.ModifierCompanion.INSTANCE, block -> kotlin.Unit.INSTANCE,
                    block -> kotlin.Unit.INSTANCE, (runtime.Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        }));
        // The outer box, the column, two rows and the five tiles.
        assertEquals(9, composer.nodes().size());
    }
}
