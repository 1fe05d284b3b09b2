package app.util5

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierValue
import app.items.ItemLayout
import app.items.ItemSize
import app.items.RangeSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatUiKtTest {
    @Test
    fun sizeRangeUpperBoundNeverDropsBelowLowerBound() {
        // Width wraps its content; height ranges from 40 down to 20, so both bounds become 40 dp.
        val modifier = Modifier.sizeModifier(ItemLayout(ItemSize, RangeSize(40u, 20u)))
        val elements = modifier.foldIn(listOf<ModifierValue>()) { acc, e -> acc + (e as ModifierValue) }
        assertEquals(listOf("wrapContentWidth", "heightIn", "fillMaxHeight"), elements.map { it.name })
        assertEquals(elements[1].values[0], elements[1].values[1])
    }
}
