package app.intercom.report

import composer.AiAnswerPlaceholderSource
import composer.PartSource
import composer.ReportSendPart
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiAnswerReportTest {
    private val placeholder = ReportSendPart("a", AiAnswerPlaceholderSource)
    private val upload = ReportSendPart("b", object : PartSource {})

    @Test
    fun sendIsEnabledForTextOrPlaceholderPartsAndNeverWhileSending() {
        assertTrue(AiAnswerReport.shouldShowHint("hi", emptyList(), false))
        assertFalse(AiAnswerReport.shouldShowHint("  ", emptyList(), false))
        assertFalse(AiAnswerReport.shouldShowHint("hi", emptyList(), true))
        assertTrue(AiAnswerReport.shouldShowHint("", listOf(placeholder), false))
        assertFalse(AiAnswerReport.shouldShowHint("hi", listOf(placeholder, upload), false))
    }
}
