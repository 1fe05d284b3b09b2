package app.util5

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {
    @Test
    fun sizeSpansAreRemovedAndTheSizeUnset() {
        val text = SpannableString("cue")
        text.setSpan(AbsoluteSizeSpan(20), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(StyleSpan(1), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val cue = i7.a_2().apply { a = text; k = 12f }
        removeSizeSpans(cue)
        assertEquals(-3.4028235E38f, cue.k)
        assertEquals(listOf(StyleSpan::class.java), (cue.a as Spanned).getSpans(0, 3, Any::class.java).map { it.javaClass })
        // Unit type 1 scales by density, 2 keeps the value, others unset it.
        assertEquals(36f, scaleByUnitType(12f, 1, 3, 2))
        assertEquals(-3.4028235E38f, scaleByUnitType(12f, 7, 3, 2))
    }
}
