package app.core

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scopes.ScopeKey

@RunWith(RobolectricTestRunner::class)
class MultiHolderTest {
    @Test
    fun scopeKeysMatchThisScopeOrAParent() {
        val root = MultiHolder(null, ScopeKey("root"), null, null, 0)
        val child = MultiHolder(root, ScopeKey("child"), null, null, 0)
        assertTrue(child.isInChain(ScopeKey("root")))
        assertTrue(child.isInChain(ScopeKey("child")))
        assertFalse(root.isInChain(ScopeKey("child")))
    }
}
