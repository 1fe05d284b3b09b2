/*
 * Checks that a null network yields the single label "none" from the network-type lookup.
 */
package app.adapter

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiAdapterTest {
    @Test
    fun noNetworkIsLabelledNone() {
        assertEquals(listOf("none"), MultiAdapter.getNetworkTypes(null))
    }
}
