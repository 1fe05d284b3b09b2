package app.locale

import app.messaging3.AppServices
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import io.intercom.android.sdk.models.Config
import io.intercom.android.sdk.post.IntercomPostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        assertEquals("pt-BR", post.resources.configuration.locales[0].toLanguageTag())
        val article = Robolectric.buildActivity(IntercomArticleActivity::class.java).setup().get()
        assertEquals("de", article.resources.configuration.locales[0].toLanguageTag())
    }
}
