package app.locale

import app.config2.ColorSettings
import app.messaging3.AppServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocaleActivityTest {
    class MessengerScreen : LocaleActivity(0)
    class HelpCenterScreen : LocaleActivity(1)

    private val services = AppServices.getInstance()
    private val before = services.colorSettings.get()

    @After
    fun restore() {
        services.colorSettings.set(before)
    }

    @Test
    fun screenTakesTheWorkspaceLocaleAndIsRegisteredWhileItLives() {
        services.colorSettings.set(ColorSettings().copy(locale = "pt_BR", helpCenterLocale = "de"))
        val controller = Robolectric.buildActivity(MessengerScreen::class.java).setup()
        val activity = controller.get()
        assertEquals("pt-BR", activity.resources.configuration.locales[0].toLanguageTag())
        assertTrue(activity in services.activityRegistry.activities)
        controller.destroy()
        assertFalse(activity in services.activityRegistry.activities)
    }

    @Test
    fun otherModeTakesTheHelpCenterLocale() {
        services.colorSettings.set(ColorSettings().copy(locale = "pt_BR", helpCenterLocale = "de"))
        val activity = Robolectric.buildActivity(HelpCenterScreen::class.java).setup().get()
        assertEquals("de", activity.resources.configuration.locales[0].toLanguageTag())
    }
}
