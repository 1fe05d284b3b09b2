package files

import android.content.Context
import java.io.File

/** The file a store keeps its data in, by kind, under the app's files folder; kind 11 is the settings store. */
class FileProducer(@JvmField val context: Context, @JvmField val kind: Int) : () -> File {
    override fun invoke(): File = when (kind) {
        else -> File(context.applicationContext.filesDir, "datastore/app_settings.json")
    }
}
