package app.core

import android.os.SystemClock
import dash.Item
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scopes.ScopeKey

@RunWith(RobolectricTestRunner::class)
class MultiHolderTest {
    @Test
    fun weightedPickSkipsExcludedItemsAndKeepsItsFirstDraw() {
        val holder = MultiHolder(28)
        val a = Item("u1", "eu", 1, 1)
        val b = Item("u2", "us", 1, 3)
        val low = Item("u3", "asia", 2, 5)
        // An excluded location is skipped until its time passes.
        @Suppress("UNCHECKED_CAST")
        (holder.primary as HashMap<Any?, Any?>)["eu"] = SystemClock.elapsedRealtime() + 60_000
        assertSame(b, holder.pickWeighted(listOf(a, b, low)))
        (holder.primary as HashMap<*, *>).clear()
        // A lone top-priority item wins without a draw; a group's first draw is kept.
        assertSame(a, holder.pickWeighted(listOf(a, low)))
        val first = holder.pickWeighted(listOf(a, b, low))
        repeat(5) { assertSame(first, holder.pickWeighted(listOf(a, b, low))) }
        assertNull(holder.pickWeighted(emptyList<Item>()))
    }

    @Test
    fun scopeKeysMatchThisScopeOrAParent() {
        val root = MultiHolder(null, ScopeKey("root"), null, null, 0)
        val child = MultiHolder(root, ScopeKey("child"), null, null, 0)
        assertTrue(child.isInChain(ScopeKey("root")))
        assertTrue(child.isInChain(ScopeKey("child")))
        assertFalse(root.isInChain(ScopeKey("child")))
    }
}
