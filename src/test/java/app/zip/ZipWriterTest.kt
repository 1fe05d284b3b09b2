package app.zip

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.zip.ZipFile
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class ZipWriterTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun directoryZipsUnderItsNameAndUnzipsBack() = runBlocking {
        val src = tmp.newFolder("docs")
        File(src, "a.txt").writeText("alpha")
        File(src, "sub").mkdirs()
        File(src, "sub/b.txt").writeText("beta")
        val zip = File(tmp.root, "out.zip")
        val writer = ZipWriter()
        suspendCoroutineUninterceptedOrReturn<Any?> {
            ZipWriter.zipFiles(writer, src.path, zip.path, true, true, false, 0, it)
        }
        val names = ZipFile(zip).use { z -> z.entries().toList().map { e -> e.name } }
        assertEquals(listOf("docs/a.txt", "docs/sub/b.txt"), names)

        val dest = tmp.newFolder("dest")
        suspendCoroutineUninterceptedOrReturn<Any?> {
            ZipWriter.zipEntries(writer, zip.path, null, dest.path, false, 0, it)
        }
        assertEquals("alpha", File(dest, "docs/a.txt").readText())
        assertEquals("beta", File(dest, "docs/sub/b.txt").readText())
    }
}
