/*
 * Checks that the resolver places a named data-store file in a datastore folder under the
 * application's files directory, so prefs.pb becomes filesDir/datastore/prefs.pb.
 */
package app.util5

import app.util5.PreferencesFileResolver.getDataStoreFile
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesFileResolverTest {
    private fun json(s: String) = JsonParser.parseString(s).asJsonObject

    @Test
    fun dataStoreFileIsUnderTheAppsFilesDir() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(File(app.filesDir, "datastore/prefs.pb"), app.getDataStoreFile("prefs.pb"))
    }
}
