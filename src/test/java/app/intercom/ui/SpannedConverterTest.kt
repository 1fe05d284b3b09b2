package app.intercom.ui

import android.content.Intent
import android.text.Html
import brush.TextDecoration
import k3.LinkAnnotation
import o3.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpannedConverterTest {
    @Test
    fun htmlBecomesStyledTextWithOpenableLinks() {
        val app = RuntimeEnvironment.getApplication()
        val spanned = Html.fromHtml("Hi <b>there</b>, see <a href=\"https://example.invalid/x\">docs</a> now", 0)
        val text = SpannedConverter.buildDefaultAnnotatedString(spanned, app)

        assertEquals("Hi there, see docs now", text.text)
        val bold = text.spanStyles.single { it.item.fontWeight == FontWeight.Bold }
        assertEquals(3 to 8, bold.start to bold.end)
        val link = text.links.single()
        assertEquals(14 to 18, link.start to link.end)
        assertEquals(TextDecoration.Underline, link.item.styles?.style?.textDecoration)

        val clickable = link.item as LinkAnnotation.Clickable
        clickable.linkInteractionListener!!.onClick(clickable)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.invalid/x", opened.dataString)
    }
}
