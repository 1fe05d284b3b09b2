// Stand-in for the image loader's EngineInterceptor (obfuscated name kc.g_2, AAR-only): b its system callbacks, d the
// service that holds the loader's memory cache. a fetches with the given fetcher; b decodes the request's data when it
// is already in memory or on disk (Bitmap, Drawable, bytes, File, path or Uri); nothing is fetched from the network.
package kc

import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File

class g_2(loader: ec.i_2) {
    @JvmField
    val b = SystemCallbacks(loader)

    @JvmField
    val d = MemoryCacheService(loader)

    class MemoryCacheService(@JvmField val b: Any)

    companion object {
        suspend fun a(
            interceptor: g_2,
            fetcher: jc.n_2?,
            components: ec.a_2?,
            request: pc.k_2,
            data: Any?,
            options: pc.o_2?,
            eventListener: ec.b_2,
        ): Any? {
            if (fetcher == null) {
                throw IllegalStateException("Unable to create a fetcher that supports: $data")
            }
            return fetcher.a()
        }

        suspend fun b(interceptor: g_2, request: pc.k_2, data: Any?, options: pc.o_2, eventListener: ec.b_2): Any {
            val resources = options.a?.resources
            val bitmap: Bitmap?
            val source: DataSource
            when (data) {
                is Drawable -> return a_2(data, false, DataSource.MEMORY, null)
                is Bitmap -> { bitmap = data; source = DataSource.MEMORY }
                is ByteArray -> { bitmap = BitmapFactory.decodeByteArray(data, 0, data.size); source = DataSource.MEMORY }
                is File -> { bitmap = BitmapFactory.decodeFile(data.path); source = DataSource.DISK }
                is String -> { bitmap = BitmapFactory.decodeFile(data); source = DataSource.DISK }
                is Uri -> {
                    bitmap = options.a?.contentResolver?.openInputStream(data)?.use { BitmapFactory.decodeStream(it) }
                    source = DataSource.DISK
                }
                else -> throw IllegalStateException("Unable to fetch data. No fetcher supports: $data")
            }
            checkNotNull(bitmap) { "Unable to decode data: $data" }
            return a_2(BitmapDrawable(resources, bitmap), false, source, null)
        }
    }
}
