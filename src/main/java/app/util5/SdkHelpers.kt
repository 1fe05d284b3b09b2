/*
 * Gathers unrelated helpers: a Compose row for a selectable attribute option, a float-to-pixel
 * conversion, Gson parsers for DdEvent, InpEvent and ActionId, a suspend send routine, a bitmap
 * saver and an abstract set of atomic operations on future fields. The three parsers share one
 * pattern: required keys are read without null checks, so a missing one throws inside the try and
 * the parser logs it and returns null instead of failing the caller. sendAndCleanUp moves
 * sendWorker onto the IO dispatcher and cleans up only when it reports failure.
 */
@file:JvmName("SdkHelpers")

package app.util5

import ai.ixtalia.android.R
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.colors.pickContentColor
import app.events.ActionId
import app.futures.FutureWaiter
import app.futures.PendingFuture
import app.futures.FutureListener
import app.intercom.theme.ThemeProvider
import app.intercom.theme.TypographyLocals
import app.logging.ErrorLogger
import uri.UriHolder
import app.rum.DdEvent
import app.rum.InpEvent
import app.transfer.SendFailure
import app.transfer.SendPending
import app.transfer.SendSuccess
import com.google.gson.JsonObject
import java.io.File
import java.io.FileOutputStream
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Draws one full-width option whose whole surface reports its attribute back on click;
 * contentColor defaults to a colour derived from the background, and the tick appears only when
 * isSelected is true.
 */
@Composable
internal fun renderAttributeItem(
    isSelected: Boolean,
    onAttributeClick: (attribute: String) -> Unit,
    attribute: String,
    optionBackgroundColor: Color,
    width: Dp,
    optionBorderColor: Color,
    fontWeight: FontWeight,
    contentColor: Color = pickContentColor(optionBackgroundColor)
) {
    // One shape feeds both border and clip, and clip comes before background, so the fill is cut
    // to the same rounded outline the border traces.
    val remoteShape = ThemeProvider.shapesLocal.current.small
    Row(
        Modifier.fillMaxWidth()
            .border(BorderStroke(width, optionBorderColor), remoteShape)
            .clip(remoteShape)
            .background(optionBackgroundColor)
            .clickable { onAttributeClick(attribute) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        content = {
            val typography = TypographyLocals.typographyLocal.current
            Text(
                text = attribute,
                modifier = Modifier.fillMaxWidth(0.85f).align(Alignment.CenterVertically),
                color = contentColor,
                fontWeight = fontWeight,
                style = typography.type04
            )
            if (isSelected) {
                // The 24dp tick sits in the space the text leaves free, since the text takes only
                // 85% of the row width, and it uses the text colour as its tint.
                Icon(
                    painter = getIconResource(R.drawable.intercom_attribute_verified_tick),
                    contentDescription = getString(R.string.selected),
                    modifier = Modifier.size(24.dp)
                        .align(Alignment.CenterVertically),
                    tint = contentColor
                )
            }
        })

}

/**
 * Multiplies by the screen density and truncates toward zero, e.g. 10f at density 2.75 gives 27.5
 * and returns 27.
 */
internal fun Float.dpToPx(context: Context): Int =
    (this * context.resources.displayMetrics.density).toInt()

fun parseDd(obj: JsonObject): DdEvent? = try {
    // format_version is required: when the key is absent the lookup yields null and asLong throws
    // NullPointerException, which is caught below.
    val formatVersion = obj["format_version"].asLong
    // Every field, nested parsers included, is read before the version check, so a throw in any of
    // them also makes the whole result null.
    val session = obj.get("session")?.asJsonObject?.let { parseDdSession(it) }
    val configuration = obj.get("configuration")?.asJsonObject?.let { parseConfiguration(it) }
    val browserSdkVersion = obj.get("browser_sdk_version")?.asString
    val sdkName = obj.get("sdk_name")?.asString
    val action = obj.get("action")?.asJsonObject?.let { parseAction(it) }
    // Only format version 2 is supported
    check(formatVersion == 2L)
    DdEvent(
        session,
        configuration,
        browserSdkVersion,
        sdkName,
        action
    )
} catch (e: IllegalStateException) {
    ErrorLogger.log("Unable to parse json into type Dd", e)
    null
} catch (e: NumberFormatException) {
    ErrorLogger.log("Unable to parse json into type Dd", e)
    null
} catch (e: NullPointerException) {
    ErrorLogger.log("Unable to parse json into type Dd", e)
    null
}

/**
 * duration is the only required key here; timestamp, target_selector and sub_parts become null
 * when their keys are absent.
 */
fun parseInp(obj: JsonObject): InpEvent? = try {
    InpEvent(
        obj["duration"].asLong,
        obj.get("timestamp")?.asLong,
        obj.get("target_selector")?.asString,
        obj.get("sub_parts")?.asJsonObject?.let { parseSubParts(it) })
} catch (e: IllegalStateException) {
    ErrorLogger.log("Unable to parse json into type Inp", e)
    null
} catch (e: NumberFormatException) {
    ErrorLogger.log("Unable to parse json into type Inp", e)
    null
} catch (e: NullPointerException) {
    ErrorLogger.log("Unable to parse json into type Inp", e)
    null
}

fun parseActionId(obj: JsonObject): ActionId? = try {
    // A missing id key throws NullPointerException from the lookup, so the result is null after
    // logging.
    ActionId(Objects.requireNonNull(obj["id"].asString))
} catch (e: IllegalStateException) {
    ErrorLogger.log("Unable to parse json into type Action", e)
    null
} catch (e: NumberFormatException) {
    ErrorLogger.log("Unable to parse json into type Action", e)
    null
} catch (e: NullPointerException) {
    ErrorLogger.log("Unable to parse json into type Action", e)
    null
}

/**
 * Returns false only for SendFailure; both success and pending count as true, so callers cannot
 * tell a finished send from one still in progress.
 */
internal suspend fun sendAndCleanUp(context: Context, file: UriHolder): Boolean {
    return when (val res = withContext(Dispatchers.IO) { sendWorker(file, context) }) {
        is SendSuccess -> {
            true
        }

        is SendFailure -> {
            // The failure's stream is closed before its file is deleted, and a null file skips the
            // delete.
            res.stream.close()
            res.file?.delete()
            false
        }

        is SendPending -> {
            true
        }
    }
}


/**
 * A utility function for saving Bitmaps onto disk.
 *
 * @param bitmap The Bitmap that will be saved to storage.
 * @param imgFile The File where the file will be saved to.
 * @param compressFormat The image type to compress the bitmap into. 0=jpg, 1=png and 2=webp
 * @param quality Quality of compression from 0 to 100,
 * use 0 for smaller size and 100 for larger quality.
 * */
@PublishedApi
internal fun saveBitmap(bitmap: Bitmap, imgFile: File, compressFormat: Int, quality: Int) {
    // Append is false, so an existing file at imgFile is truncated and overwritten rather than
    // extended.
    FileOutputStream(imgFile, false).use { stream -> stream.apply {
        bitmap.compress(
            when (compressFormat) {
                0 -> Bitmap.CompressFormat.JPEG
                1 -> Bitmap.CompressFormat.PNG
                2 -> Bitmap.CompressFormat.WEBP
                else -> Bitmap.CompressFormat.JPEG
            }, quality, this
        )
        // Flushes and closes inside the block; use then closes the stream again when the block
        // ends.
        flush()
        close()
    } }
}

/**
 * Atomic field operations on a future's listeners, value and waiters.
 */
abstract class FutureAtomics {
    abstract fun compareAndSetListeners(
        future: PendingFuture,
        expect: FutureListener?,
        update: FutureListener?
    ): Boolean

    abstract fun compareAndSetValue(future: PendingFuture, expect: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(
        future: PendingFuture,
        expect: FutureWaiter?,
        update: FutureWaiter?
    ): Boolean

    /**
     * Unlike the compare-and-set methods, these two setters return nothing, so callers get no
     * signal about whether the write took effect.
     */
    abstract fun setNextWaiter(waiter: FutureWaiter, next: FutureWaiter?)

    abstract fun setWaiterThread(waiter: FutureWaiter, thread: Thread?)
}
