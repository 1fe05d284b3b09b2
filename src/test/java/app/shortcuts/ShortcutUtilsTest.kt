package app.shortcuts

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShortcutUtilsTest {
    @Test
    fun immersiveModeClearsLayoutStableAndDisablingSetsIt() {
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        ShortcutUtils.setImmersiveMode(window, false)
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        ShortcutUtils.setImmersiveMode(window, true)
        assertEquals(0, window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }
}
