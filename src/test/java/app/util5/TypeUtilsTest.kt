package app.util5

import k30.i1_2
import k30.j1_2
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class TypeUtilsTest {
    @Test
    fun deleteContentsEmptiesTheTreeButKeepsTheDirectory() {
        val dir = Files.createTempDirectory("u5").toFile()
        dir.resolve("a/b").mkdirs()
        dir.resolve("a/b/c.txt").writeText("x")
        dir.resolve("d.txt").writeText("y")
        TypeUtils.deleteContents(FileSystem.SYSTEM, dir.toOkioPath())
        assertTrue(dir.isDirectory)
        assertEquals(0, dir.list()!!.size)
        // A missing directory counts as nothing to delete.
        TypeUtils.deleteContents(FileSystem.SYSTEM, dir.resolve("gone").toOkioPath())
    }

    private fun type(kind: Int, klass: kotlin.reflect.KClass<*>) =
        i1_2({ i1_2.Constructor { object : t30.x_2 { override fun G() = kind } } }, klass)

    @Test
    fun typeParameterErasesToItsFirstClassBound() {
        // An interface bound (kind 2) is passed over for the later class bound.
        val parameter = j1_2("T") { listOf(type(2, CharSequence::class), type(1, StringBuilder::class)) }
        assertEquals(StringBuilder::class, TypeUtils.erasureOf(parameter))
        assertEquals(CharSequence::class, TypeUtils.erasureOf(j1_2("U") { listOf(type(2, CharSequence::class)) }))
        assertEquals(Any::class, TypeUtils.erasureOf(j1_2("V") { emptyList() }))
    }

}
