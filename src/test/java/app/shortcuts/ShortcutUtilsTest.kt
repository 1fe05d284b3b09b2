package app.shortcuts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShortcutUtilsTest {
    @Test
    fun pushedShortcutIsPublishedAndTheDefaultSaverIsKept() {
        val context: Context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW).setPackage(context.packageName)
        ShortcutUtils.pushShortcut(context, EventRecord(context, "lesson", "Lesson", arrayOf(intent)))
        val published = context.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts
        assertEquals(listOf("lesson"), published.map { it.id })
        assertSame(ShortcutUtils.getShortcutInfoSaver(context), ShortcutUtils.getShortcutInfoSaver(context))
    }

    @Test
    fun immersiveModeClearsLayoutStableAndDisablingSetsIt() {
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        ShortcutUtils.setImmersiveMode(window, false)
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        ShortcutUtils.setImmersiveMode(window, true)
        assertEquals(0, window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    }
}
