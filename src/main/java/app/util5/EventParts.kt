/*
 * Parses event JSON blocks into models, copies a shared content file into the app's outbox, and
 * wraps resource lookups for composition. The try-based parsers log missing or mistyped values
 * under the model's name and return null rather than throw.
 */
package app.util5

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.events.ActionId
import app.logging.ErrorLogger
import app.rum.InpSubParts
import app.transfer.ContentFile
import app.transfer.SendFailure
import app.transfer.SendResult
import app.transfer.SendSuccess
import com.google.gson.JsonObject
import model.Configuration3
import uri.UriHolder
import java.io.File
import java.io.IOException

// The sampling configuration; "session_sample_rate" is required.
fun parseConfiguration(obj: JsonObject): Configuration3? = try {
    // A missing required key makes obj[...] null, so asNumber throws NullPointerException, which
    // is caught below; optional keys stay null through ?.
    Configuration3(
        obj["session_sample_rate"].asNumber,
        obj.get("session_replay_sample_rate")?.asNumber,
        obj.get("profiling_sample_rate")?.asNumber,
        obj.get("trace_sample_rate")?.asNumber,
        obj.get("session_replay_experimental_features")?.asJsonArray?.map { it.asString },
    )
} catch (e: IllegalStateException) {
    // asJsonArray on a value that is not an array throws IllegalStateException.
    ErrorLogger.log("Unable to parse json into type Configuration", e)
    null
} catch (e: NumberFormatException) {
    ErrorLogger.log("Unable to parse json into type Configuration", e)
    null
} catch (e: NullPointerException) {
    ErrorLogger.log("Unable to parse json into type Configuration", e)
    null
}

// The action block of an event: the action's id.
fun parseAction(obj: JsonObject): ActionId? = parseActionId(obj)

// The parts of an interaction-to-next-paint time; all three are required.
fun parseSubParts(obj: JsonObject): InpSubParts? = try {
    // asLong also parses numeric strings, so "processing_time": "12" gives 12, while "abc" throws
    // NumberFormatException.
    InpSubParts(obj["input_delay"].asLong, obj["processing_time"].asLong, obj["presentation_delay"].asLong)
} catch (e: IllegalStateException) {
    ErrorLogger.log("Unable to parse json into type InpSubParts", e)
    null
} catch (e: NumberFormatException) {
    ErrorLogger.log("Unable to parse json into type InpSubParts", e)
    null
} catch (e: NullPointerException) {
    ErrorLogger.log("Unable to parse json into type InpSubParts", e)
    null
}

// Copies the file into the app's outbox, from where it is sent; a failed copy leaves the stream and local copy to the
// caller.
fun sendWorker(file: UriHolder, context: Context): SendResult {
    val content = file as? ContentFile ?: throw IllegalArgumentException("Not a content file: $file")
    // A null stream becomes an IOException thrown outside the try, so it reaches the caller rather
    // than a SendFailure.
    val input = context.contentResolver.openInputStream(content.uri) ?: throw IOException("Cannot open " + content.uri)
    val outbox = File(context.filesDir, "outbox").apply { mkdirs() }
    // Only the last path component is kept, and an empty name, "." or ".." falls back to "file",
    // so "docs/a.pdf" becomes "a.pdf".
    val name = File(content.uri.lastPathSegment ?: "file").name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "file"
    return try {
        // An existing file of the same name is overwritten; use closes only the output stream, so
        // input is closed here after a successful copy.
        File(outbox, name).outputStream().use { input.copyTo(it) }
        input.close()
        SendSuccess
    } catch (e: IOException) {
        SendFailure(input, content.file)
    }
}

@Composable
fun getIconResource(id: Int): Painter = painterResource(id)

@Composable
fun getString(id: Int): String = stringResource(id)
