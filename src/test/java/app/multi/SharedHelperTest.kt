package app.multi

import android.content.Context
import android.os.Binder
import android.os.RemoteException
import android.view.View
import cache.LocalCache
import experiment.StorageConfig
import hashing.IdHasher
import java.io.File
import java.text.BreakIterator
import java.util.Properties
import metadata.NameEntry
import metadata.NameTable
import metadata.StringPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import recycler.BoundsCallback
import support.CursorStream
import work.WorkKey

@RunWith(RobolectricTestRunner::class)
class SharedHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun anotherApiKeyClearsTheStoredIdentity() {
        val dir = File(context.cacheDir, "exp")
        val file = File(dir, "main.properties")
        dir.mkdirs()
        Properties().apply {
            setProperty("api_key", "old")
            setProperty("user_id", "u1")
            setProperty("device_id", "d1")
        }.store(file.outputStream(), null)
        assertEquals("u1", SharedHelper(StorageConfig(dir, "main", null, "old")).loadIdentity().userId)
        val identity = SharedHelper(StorageConfig(dir, "main", null, "new")).loadIdentity()
        assertNull(identity.userId)
        assertNull(identity.deviceId)
        val stored = Properties().apply { load(file.inputStream()) }
        assertEquals("new", stored.getProperty("api_key"))
    }

    @Test
    fun savedReceiptsMergeWithTheNewValueWinning() {
        val cache = LocalCache(context.getSharedPreferences("receipts", 0))
        val helper = SharedHelper(cache)
        helper.saveReceiptsToSkus(mapOf("r1" to "sku1", "r2" to "sku2"))
        helper.saveReceiptsToSkus(mapOf("r2" to "sku3"))
        assertEquals(mapOf("r1" to "sku1", "r2" to "sku3"), SharedHelper(cache).getReceiptsToSkus())
    }

    @Test
    fun runTokensAreSharedPerKeyAndRemovedBySpec() {
        val helper = SharedHelper(0)
        val a0 = WorkKey("a", 0)
        val token = helper.tokenFor(a0)
        assertSame(token, helper.tokenFor(WorkKey("a", 0)))
        helper.tokenFor(WorkKey("a", 1))
        helper.tokenFor(WorkKey("b", 0))
        assertEquals(listOf(a0, WorkKey("a", 1)), helper.removeAllFor("a").map { it.key })
        assertFalse(helper.contains(a0))
        assertTrue(helper.contains(WorkKey("b", 0)))
    }

    @Test
    fun samplingIsDeterministicAndClampsTheRate() {
        val hasher = object : IdHasher {
            override fun invoke(item: Any?): Any? = (item as String).hashCode().toULong()
        }
        val half = SharedHelper(hasher, 50f)
        val items = (0 until 200).map { "id$it" }
        assertEquals(items.map { half.sample(it) }, items.map { half.sample(it) })
        assertTrue(items.any { half.sample(it) } && items.any { !half.sample(it) })
        assertTrue(items.all { SharedHelper(hasher, 150f).sample(it) })
        assertEquals(0f, SharedHelper(hasher, -5f).getSampleRate())
        assertFalse(items.any { SharedHelper(hasher, -5f).sample(it) })
    }

    @Test
    fun wordBoundariesSkipWhitespace() {
        val text = "ab  cd"
        val words = BreakIterator.getWordInstance().apply { setText(text) }
        val helper = SharedHelper(2, text, CursorStream(words))
        assertEquals(4, helper.nextWordStart(0))
        assertEquals(6, helper.nextWordEnd(2))
        assertEquals(2, helper.previousWordEnd(4))
        assertEquals(-1, helper.nextWordStart(4))
    }

    @Test
    fun namesResolveThroughTheirParents() {
        val strings = StringPool(listOf("a", "b", "Outer", "Inner", "local"))
        val names = NameTable(
            listOf(
                NameEntry(0, NameEntry.Kind.PACKAGE, -1),
                NameEntry(1, NameEntry.Kind.PACKAGE, 0),
                NameEntry(2, NameEntry.Kind.CLASS, 1),
                NameEntry(3, NameEntry.Kind.CLASS, 2),
                NameEntry(4, NameEntry.Kind.LOCAL, 2),
            ),
        )
        val helper = SharedHelper(strings, names)
        assertEquals("a/b/Outer.Inner", helper.getQualifiedClassName(3))
        assertFalse(helper.isLocalClassName(3))
        assertTrue(helper.isLocalClassName(4))
    }

    @Test
    fun viewBoundsUseThePreferredMatchElseTheLastAcceptable() {
        val views = (0 until 3).map { View(context) }
        val spans = listOf(-10 to 20, 0 to 50, 60 to 120)
        val callback = object : BoundsCallback {
            override fun getChildCount() = 0
            override fun getScrollableDistance() = 100
            override fun getChildAt(index: Int) = views[index]
            override fun getDecoratedLeft(child: View) = spans[views.indexOf(child)].first
            override fun getDecoratedRight(child: View) = spans[views.indexOf(child)].second
        }
        val helper = SharedHelper(callback)
        assertFalse(helper.isViewWithinBounds(views[0]))
        assertTrue(helper.isViewWithinBounds(views[1]))
        // Preferred: fully inside; acceptable: starting before the parent's end.
        assertSame(views[1], helper.findViewWithinBounds(0, 3, 0x6003, 0))
        assertSame(views[2], helper.findViewWithinBounds(0, 3, 0, 0x40))
    }

    @Test
    fun anUnknownBinderInterfaceIsRefused() {
        val binder = Binder().apply { attachInterface(null, "some.other.IService") }
        try {
            SharedHelper(binder)
            fail("accepted")
        } catch (e: RemoteException) {
        }
    }
}
