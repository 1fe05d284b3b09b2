/*
 * Holds the state of a download screen and saves a URL's content either to a public external
 * directory or to the shared MediaStore downloads. The ViewModel builds its UI state once from the
 * ResultCallbackC params, clamping the selected index and choosing whether to prefetch from the
 * source kind. The companion save functions pick a free file name, stream the URL into the target
 * with downloadTo, and then report back through the ViewModel. The ViewModel launches
 * DownloadResultTask on the main dispatcher with code 1 for success or 0 for failure. On failure,
 * a partly written file or an inserted media row is removed before reporting.
 */
package app.download

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.URLUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.ErrorReporter
import app.state.DownloadUiState
import app.util.resolveMimeType
import app.viewer.ResultCallbackC
import uri.UriSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.net.URL

internal class DownloadViewModel(
    private val params: ResultCallbackC
) : ViewModel() {

    /**
     * Placeholder state that init replaces right away, so collectors never see these defaults once
     * construction has finished.
     */
    private val mutableUiState = MutableStateFlow(
        DownloadUiState(
            items = emptyList(),
            selectedIndex = 0,
            prefetchImages = false,
            showProgress = false,
            pageTitle = null,
            left = false,
            top = null,
            right = null,
            bottom = null
        )
    )
    val uiState: StateFlow<DownloadUiState> = mutableUiState

    var job: Job? = null

    init {
        val items = params.items
        // The index is clamped to the list, so 3 items with index 7 selects 2. An empty list uses
        // 0 directly, because coerceIn(0, -1) would throw on a minimum above the maximum.
        mutableUiState.value = DownloadUiState(
            items = items,
            selectedIndex = if (items.isNotEmpty()) params.index.coerceIn(0, items.size - 1) else 0,
            prefetchImages = shouldPrefetch(items.size),
            showProgress = params.showProgress,
            pageTitle = params.title,
            left = params.position.left,
            top = params.position.top,
            right = params.position.right,
            bottom = params.position.bottom
        )
    }

    fun onDownloadFailed(context: Context) {
        // Runs on the main dispatcher whatever thread the save function was called from, so
        // DownloadResultTask is always created on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            DownloadResultTask(context, this@DownloadViewModel, null, 0)
        }
    }

    fun onDownloadSucceeded(context: Context) {
        viewModelScope.launch(Dispatchers.Main) {
            DownloadResultTask(context, this@DownloadViewModel, null, 1)
        }
    }

    private fun shouldPrefetch(size: Int): Boolean {
        // Direct never prefetches and Cached always does. Multi prefetches only when there is more
        // than one item, so a single item gives false.
        return when (params.source) {
            UriSource.Direct -> false
            UriSource.Cached -> true
            UriSource.Multi -> size > 1
            else -> {
                // Any other source is reported as unexpected and treated as no prefetch, so
                // construction still succeeds.
                ErrorReporter.reportUnexpected()
                false
            }
        }
    }

    companion object {
        fun downloadTo(output: FileOutputStream, urlString: String) {
            // Both streams are closed by use even if opening the connection throws. Data is copied
            // in 8192-byte chunks.
            output.use {
                URL(urlString).openConnection().getInputStream().use {
                    it.copyTo(output, 1024 * 8)
                }
            }
        }

        fun saveToPublicDirectory(
            viewModel: DownloadViewModel,
            urlString: String,
            contentDisposition: String,
            context: Context,
            subDirectory: String,
        ) {
            var outputFile: File? = null
            try {
                // mkdir creates only the last path level, and its result is ignored, so a
                // directory that already exists is not an error.
                val rootDir = Environment.getExternalStoragePublicDirectory(subDirectory)
                rootDir.mkdir()
                val customName = uniqueFileName(rootDir, urlString, contentDisposition)
                outputFile = File(rootDir, customName)
                downloadTo(outputFile.outputStream(), urlString)
                viewModel.onDownloadSucceeded(context)
            } catch (e: Exception) {
                e.printStackTrace()
                // outputFile is still null if the failure happened before a name was chosen, so
                // only a file that was actually started gets deleted.
                outputFile?.delete()
                viewModel.onDownloadFailed(context)
            }
        }

        fun saveToMediaStore(
            viewModel: DownloadViewModel,
            urlString: String,
            contentDisposition: String,
            context: Context,
        ) {
            var insertedUri2: Uri? = null
            try {
                val mimeType = urlString.resolveMimeType(
                    contentDisposition,
                    "application/octet-stream"
                )
                val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI
                // The free name is looked up in the Downloads collection, and the row is then
                // inserted through the external Files URI with a relative path under Downloads.
                val title = uniqueMediaName(
                    urlString = urlString,
                    collection = collection,
                    mimeType = mimeType,
                    context = context,
                )
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, title)
                values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)

                val contentResolver = context.contentResolver
                val collection2 = MediaStore.Files.getContentUri("external")
                insertedUri2 = contentResolver.insert(collection2, values)
                // If insert or openFileDescriptor returns null, nothing is written and neither
                // success nor failure is reported.
                insertedUri2?.let { uri ->
                    contentResolver.openFileDescriptor(uri, "w")?.let { descriptor ->
                        downloadTo(
                            output = FileOutputStream(descriptor.fileDescriptor),
                            urlString = urlString
                        )
                        descriptor.close()
                        values.clear()
                        // Issues an update with the emptied values once writing has finished and
                        // the descriptor is closed.
                        contentResolver.update(uri, values, null, null)
                        viewModel.onDownloadSucceeded(context)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // runCatching keeps a failing delete from stopping the failure callback.
                insertedUri2?.let { runCatching { context.contentResolver.delete(it, null, null) } }
                viewModel.onDownloadFailed(context)
            }
        }

        fun uniqueFileName(
            targetDirectory: File,
            urlString: String,
            contentDisposition: String,
        ): String {
            val original = URLUtil.guessFileName(urlString, contentDisposition, null)
            // The split is at the first dot only: "photo.tar.gz" gives title "photo" and extension
            // "tar.gz", while a name with no dot gives one part and a null extension.
            val splitArray = original.split(".", limit = 2)
            var customName = original
            val title = splitArray.getOrNull(0) ?: "fileName"
            val extension = splitArray.getOrNull(1)
            var x = 0
            // x is incremented before each check, so the first rename is "(1)". If "a.txt" and "a
            // (1).txt" both exist, the result is "a (2).txt".
            while (true) { // если файл с таким именем уже существует, наращиваем счётчик
                val isFile = File(targetDirectory, customName).exists()
                x++
                if (isFile) {
                    customName = if (extension != null) "$title ($x).$extension" else "$title ($x)"
                } else {
                    return customName
                }
            }
        }

        fun uniqueMediaName(
            urlString: String,
            collection: Uri,
            mimeType: String,
            context: Context,
        ): String {
            // Unlike uniqueFileName, this name is guessed from the URL and the MIME type rather
            // than from the content disposition.
            val original = URLUtil.guessFileName(urlString, null, mimeType)
            val splitArray = original.split(".", limit = 2)
            val displayName = splitArray.getOrNull(0) ?: "fileName"
            val extension = splitArray.getOrNull(1)
            var customName = original
            val selection = "${MediaStore.MediaColumns.DISPLAY_NAME} LIKE ?"
            val likeClause = "$displayName%"
            val likeClause2 = "%.$extension"
            val selectionArgs = arrayOf(likeClause, likeClause2)
            val names = mutableListOf<String>()
            // The same selection is used twice with AND: names must start with the base name and
            // end with the dot and extension. A null cursor leaves the list empty, so the guessed
            // name is returned unchanged.
            context.contentResolver.query(
                collection,
                arrayOf(MediaStore.MediaColumns.DISPLAY_NAME),
                "$selection AND $selection",
                selectionArgs,
                null
            )?.use { cursor ->
                val nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                while (cursor.moveToNext()) {
                    names += cursor.getString(nameColumn)
                }
            }
            var x = 0
            // Candidates are checked only against the names fetched once above, not with a fresh
            // query. The numbering is the same as in uniqueFileName.
            while (true) { // если имя уже есть в списке загрузок, наращиваем счётчик
                x++
                if (names.contains(customName)) {
                    customName = buildString {
                        append("$displayName ($x)")
                        if (extension != null) {
                            append(".$extension")
                        }
                    }
                } else {
                    return customName
                }
            }
        }
    }
}
