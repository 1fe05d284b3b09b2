package tv

import ai.ixtalia.android.streakwidget.StreakWidgetProvider
import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.os.Looper
import app.util5.WidgetHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A home widget's scheduled update, as its alarm sends it, reaches the manifest's receiver, which asks the provider to redraw. */
@RunWith(RobolectricTestRunner::class)
class ScheduledUpdateReceiverTest {
    @Test
    fun theAlarmIntentMakesTheNamedProviderUpdate() {
        val context = RuntimeEnvironment.getApplication() as Application
        val provider = StreakWidgetProvider::class.java.name
        WidgetHelper.buildScheduledUpdateIntent(context, PendingIntent.FLAG_UPDATE_CURRENT, provider)!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val updates = shadowOf(context).broadcastIntents.filter { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        assertEquals(listOf(provider), updates.map { it.component?.className })
    }
}
