/*
 * Checks that locales named in a workspace config reach the post screen (general locale) and the
 * article screen (help-center locale) right after applyConfig. It also checks that the general
 * locale holds after a restart that reads the stored config. Colour settings are captured when the
 * class is built and restored after each test, since the second test replaces them.
 */
package app.locale

import app.config2.AppConfigRepository
import app.config2.ColorSettings
import app.messaging3.AppServices
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import io.intercom.android.sdk.models.Config
import io.intercom.android.sdk.post.IntercomPostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@RunWith(RobolectricTestRunner::class)
class MessengerScreensLocaleTest {
    private val services = AppServices.get()
    private val before = services.colorSettings.get()

    @After
    fun restore() {
        services.colorSettings.set(before)
    }

    @Test
    fun messengerScreensShowInTheLocalesTheWorkspaceConfigNames() {
        // The users, log-event and comment answers hand their config to the store this way.
        services.appStateStore.applyConfig(Config(locale = "pt_BR", helpCenterLocale = "de"))
        val post = Robolectric.buildActivity(IntercomPostActivity::class.java).setup().get()
        // The config's underscore form pt_BR must come back as the language tag pt-BR.
        assertEquals("pt-BR", post.resources.configuration.locales[0].toLanguageTag())
        val article = Robolectric.buildActivity(IntercomArticleActivity::class.java).setup().get()
        assertEquals("de", article.resources.configuration.locales[0].toLanguageTag())
    }

    @Test
    fun aStoredConfigsLocaleHoldsFromTheNextStart() {
        services.appStateStore.applyConfig(Config(locale = "pt_BR"))
        // The store writes the config in the background; the next start reads what was written.
        val app = services.application
        // Polls every 20 ms for up to 10 seconds. Each round builds a new AppConfigRepository, so
        // the check reads what a new start would read.
        val end = System.currentTimeMillis() + 10_000
        while (AppConfigRepository(app, CoroutineScope(Dispatchers.IO), Dispatchers.IO).cachedConfig?.get(AppConfigRepository.appLocaleKey) != "pt_BR") {
            assertTrue(System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
        // Colour settings are reset before initialise so the restart begins from defaults; restore
        // puts the old ones back afterwards.
        services.colorSettings.set(ColorSettings())
        services.initialise(app, services.apiKey, services.appId)
        val post = Robolectric.buildActivity(IntercomPostActivity::class.java).setup().get()
        assertEquals("pt-BR", post.resources.configuration.locales[0].toLanguageTag())
    }
}
