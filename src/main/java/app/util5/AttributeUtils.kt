/*
 * Packs pairs of 32-bit ints into one Long and reads those halves back as float bits. It also
 * renders a Compose input field for a conversation attribute, with a trailing tick, spinner or
 * send-arrow box. It carries small helpers for spans, byte escaping, HTTP error text, JSON time
 * ranges and camera listing. The methods share no state, and the only call between them is the
 * composer-taking AttributeInputField forwarding to the composable one. packInts writes its first
 * argument into the high 32 bits and its second into the low 32, which is the layout toSize,
 * swapHalfShift and rawFloatBits read back.
 */
package app.util5

import ai.ixtalia.android.R
import android.app.Activity
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.text.SpannableStringBuilder
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.ByteString
import app.attribute.ui.ActionRow
import app.attribute.ui.AttributeField
import app.attribute.ui.AttributeValueSupplier
import app.attribute.ui.CountryCodePrefix
import app.attribute.ui.ResourceAwareContent
import app.chat.state.FeedbackState
import app.core2.CountryAreaCodes
import app.events.ValueChangeHandler
import app.integration.LocaleHelper
import app.intercom.theme.ThemeDefaults
import app.intercom.theme.ThemeProvider
import app.intercom.ui.PlaceholderContent
import app.intercom.ui.SwitchingInvoker
import app.messaging3.AppServices
import camera.CameraDescription
import camera.LensDirection
import com.google.gson.JsonObject
import diagnostics.ErrorLogger
import errors.Logger2
import io.intercom.android.sdk.models.CountryAreaCode
import logging.LogConfig
import messaging.HttpResponse
import timing.Connect

object AttributeUtils {
    /**
     * The low int is masked to 32 bits before the OR because toLong sign-extends it: packInts(1,
     * -1) gives 0x1_FFFFFFFF, whereas without the mask the -1 would fill the high half and the
     * result would be -1L.
     */
    @JvmStatic
    fun packInts(high: Int, low: Int): Long {
        return (low.toLong() and 0xFFFFFFFFL) or (high.toLong() shl 0x20);
    }

    /** A size packed by packInts (whole pixels) as a size of two floats packed the same way, width's bits high. */
    @JvmStatic
    fun toSize(intSize: Long): Long {
        // Shifting right and truncating with toInt recovers the signed high int, while toInt alone
        // on the next line keeps only the low 32 bits; for packInts(100, 50) this gives width 100f
        // and height 50f.
        val width = (intSize shr 0x20).toInt().toFloat()
        val height = intSize.toInt().toFloat()
        // The mask stops the bits of a negative height, which toLong sign-extends, from
        // overwriting the width half.
        return (width.toRawBits().toLong() shl 0x20) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * The compiled form that takes the composer: runs the field in its own group and leaves ActionRow (its restart
     * block) to run it again.
     */
    @JvmStatic
    fun AttributeInputField(
        modifier: a2.q,
        state: FeedbackState,
        isRounded: Boolean,
        onValueChange: (String) -> Unit,
        onAction: (String) -> Unit,
        composer: k1.g0_2,
        changed: Int
    ) {
        composer.d0(-1408386442)
        // Forwards the same five arguments to the composable overload; changed is passed only to
        // ActionRow.
        AttributeInputField(modifier, state, isRounded, onValueChange, onAction)
        composer.t()?.d = ActionRow(modifier, state, isRounded, onValueChange, onAction, changed)
    }

    @JvmStatic
    @Composable
    fun AttributeInputField(
        modifier: Modifier,
        state: FeedbackState,
        isRounded: Boolean,
        onValueChange: (String) -> Unit,
        onAction: (String) -> Unit
    ) {
        // attribute.renderType selects both the phone behaviour and the keyboard type below; a
        // null renderType gives a text keyboard with no country prefix.
        val attribute = state.attribute
        val context = LocalContext.current
        val resources = context.resources
        val locale = LocaleHelper.getLocale(context)
        val rounded = ThemeProvider.shapesLocal.current.b
        var countryAreaCode = CountryAreaCode.UNKNOWN
        // Only phone attributes touch the area-code table, and they load it on each composition
        // before findByCode is called with the locale's country; every other render type keeps
        // CountryAreaCode.UNKNOWN.
        if (attribute.renderType == "phone") {
            CountryAreaCodes.loadAreaCodes(context)
            countryAreaCode = CountryAreaCodes.findByCode(locale.country)
        }

        val isReadOnly = state.isDisabled
        // A null submitted flag counts as not submitted.
        val isSubmitted = attribute.submitted == true
        // multiline ends up true only when attribute.multiline is exactly true; both false and
        // null give a single-line field.
        var multiline = true
        if (attribute.multiline != multiline) {
            multiline = false
        }

        val keys = arrayOf<Any?>()
        // The suppliers are remembered per state, so a new FeedbackState gets fresh initial
        // values, while rememberSaveable with an empty key array keeps the typed text and code
        // across recomposition and saved-state restore.
        val valueSupplier = remember(state) { AttributeValueSupplier(state, 1) }
        val valueState = rememberSaveable(*keys, init = valueSupplier as () -> Any) as MutableState<String>
        val keys1 = arrayOf<Any?>()
        // This supplier is also keyed on countryAreaCode, so a change in the locale's country
        // rebuilds it.
        val codeSupplier = remember(state, countryAreaCode) { SwitchingInvoker(18, state, countryAreaCode) }
        val codeState = rememberSaveable(*keys1, init = codeSupplier as () -> Any) as MutableState<String>
        // Multiline fields take their content's maximum intrinsic height, while single-line fields
        // are fixed at 40 dp.
        val fieldModifier = if (multiline) {
            modifier.height(IntrinsicSize.Max)
        } else {
            modifier.height(40.dp)
        }

        val value = valueState.value
        val isEnabled = isReadOnly == false
        val renderType = attribute.renderType
        // Unknown render types fall back to text, just like null: "float" gets a decimal keyboard,
        // and something like "date" gets a text keyboard.
        val keyboardType = if (renderType == null) {
            KeyboardType.Text
        } else {
            when (renderType) {
                "email" -> KeyboardType.Email
                "number" -> KeyboardType.Number
                "phone" -> KeyboardType.Phone
                "float" -> KeyboardType.Decimal
                else -> KeyboardType.Text
            }
        }

        val keyboardOptions = KeyboardOptions(keyboardType = keyboardType)
        val singleLine = !multiline
        // maxLines matches singleLine, giving 2 lines when the field is multiline and 1 otherwise.
        var maxLines = 2
        if (!multiline) {
            maxLines = 1
        }

        // Only phone fields get the country-code prefix content, which is built over codeState.
        val phoneContent = if (attribute.renderType == "phone") {
            CountryCodePrefix(codeState, 0)
        } else {
            null
        }

        // Remembering the handler, keyed on both saveable states and the attribute state, keeps
        // the same handler instance across recompositions.
        val onValueChanged = remember(valueState, state, codeState) {
            ValueChangeHandler(state, valueState, codeState, 3)
        }

        // The field receives valueState's current text and isEnabled, the negation of
        // state.isDisabled. The theme value read above goes both into the field's own arguments
        // and into the trailing ResourceAwareContent, which is the only place that receives the
        // caller's onValueChange and onAction.
        AttributeField(
            value,
            onValueChanged,
            fieldModifier,
            isEnabled,
            isSubmitted,
            null,
            PlaceholderContent(2, state, countryAreaCode),
            phoneContent,
            ResourceAwareContent(
                isReadOnly,
                isSubmitted,
                isRounded,
                rounded,
                valueState as k1.y0_2<Any?>,
                onValueChange,
                resources,
                state,
                onAction
            ),
            null,
            keyboardOptions,
            null,
            singleLine,
            3,
            maxLines,
            null,
            rounded,
            null,
            null
        )
    }

    /**
     * Precedence runs submitted, then isRounded, then the plain case. A submitted field shows the
     * verified tick on a transparent background, isRounded shows a 20 dp progress spinner, and
     * otherwise a send arrow appears, tinted by the read-only flag. The box clips to isMultiline
     * with both start corners squared, so only its end corners follow that shape.
     */
    @JvmStatic
    @Composable
    fun AttributeStatusIcon(
        isReadOnly: Boolean,
        isSubmitted: Boolean,
        isRounded: Boolean,
        isMultiline: CornerBasedShape,
        onClick: () -> Unit
    ) {
        // isReadOnly changes the colours only when the field is not submitted; a submitted,
        // read-only field still gets a transparent background.
        val backgroundColor = if (isSubmitted) {
            Color.Transparent
        } else if (isReadOnly) {
            ThemeDefaults.LocalConfig.current.disabledButtonBackground
        } else {
            ThemeDefaults.LocalConfig.current.buttonBackground
        }

        // Clicks reach onClick only when the field is not submitted, not isRounded and not
        // read-only, so the tick and the spinner never respond to taps.
        Box(
            modifier = Modifier
                .padding(start = 8.dp)
                .clip(isMultiline.copy(topStart = CornerSize(0.dp), bottomStart = CornerSize(0.dp)))
                .background(backgroundColor, RectangleShape)
                .fillMaxHeight()
                .width(40.dp)
                .clickable(enabled = !isSubmitted && !isRounded && !isReadOnly, onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            if (isSubmitted) {
                Icon(
                    painterResource(R.drawable.intercom_attribute_verified_tick),
                    null,
                    tint = ThemeDefaults.LocalConfig.current.verifiedTint
                )
            } else if (isRounded) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = ThemeDefaults.LocalConfig.current.buttonContent,
                    strokeWidth = 3.dp
                )
            } else {
                val painter = painterResource(R.drawable.intercom_ic_send_arrow)
                val tint = if (isReadOnly) {
                    ThemeDefaults.LocalConfig.current.disabledButton.content
                } else {
                    ThemeDefaults.LocalConfig.current.buttonContent
                }
                Icon(painter, null, tint = tint)
            }
        }
    }

    /**
     * Removes spans of the new span's class that cover exactly start to end with flag value 33,
     * then attaches the span with that same flag value. For example, replacing on 0..5 drops an
     * earlier same-class span on 0..5, while a span on 0..3 or one with other flags stays, even
     * though getSpans returns it.
     */
    @JvmStatic
    fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
        val existingSpans = builder.getSpans(start, end, span.javaClass)
        for (existingSpan: Any in existingSpans) {
            if (builder.getSpanStart(existingSpan) == start && builder.getSpanEnd(existingSpan) == end && builder.getSpanFlags(
                    existingSpan
                ) == 33
            ) {
                builder.removeSpan(existingSpan)
            }
        }

        builder.setSpan(span, start, end, 33)
    }

    // Escapes quotes, backslashes and control characters; other non-printable bytes become three-digit octal escapes.
    @JvmStatic
    fun escapeBytes(bytes: ByteString): String {
        // The size is only a starting capacity; escapes make the output longer, and the builder
        // grows as needed.
        val builder = StringBuilder(bytes.size())
        var i = 0
        while (i < bytes.size()) {
            // byteAt yields a signed byte, so byte values of 0x80 and above arrive here as
            // negative ints.
            val value = bytes.byteAt(i).toInt()
            // The three outer checks produce backslash-quote, backslash-apostrophe and
            // double-backslash escapes before the when handles the remaining values.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        when (value) {
                            7 -> {
                                builder.append("\\a")
                            }
                            8 -> {
                                builder.append("\\b")
                            }
                            9 -> {
                                builder.append("\\t")
                            }
                            10 -> {
                                builder.append("\\n")
                            }
                            11 -> {
                                builder.append("\\v")
                            }
                            12 -> {
                                builder.append("\\f")
                            }
                            13 -> {
                                builder.append("\\r")
                            }
                            else -> {
                                // Negative values are below 0x20 and take this branch too; thanks
                                // to ushr and the digit masks, byte -1 becomes "\377" and byte 0
                                // becomes "\000".
                                if ((value < 0x20) || (value > 0x7E)) {
                                    builder.append('\\')
                                    builder.append(((value ushr 6 and 3) + 48).toChar())
                                    builder.append(((value ushr 3 and 7) + 48).toChar())
                                    builder.append(((value and 7) + 48).toChar())
                                } else {
                                    builder.append(value.toChar())
                                }
                            }
                        }
                    } else {
                        builder.append("\\\\")
                    }
                } else {
                    builder.append("\\\'")
                }
            } else {
                builder.append("\\\"")
            }

            ++i
        }

        return builder.toString()
    }

    @JvmStatic
    fun errorMessage(response: HttpResponse): String {
        // This text is returned whenever the body is null, parses to null, or holds no usable
        // "error" or "errors" entry.
        val defaultMessage = "Something went wrong"
        if (response.body as String? == null) {
            return defaultMessage
        }

        val json = response.body as String
        // If Gson cannot parse the body as an object, the exception is logged and the message of
        // response.error is preferred over the default.
        val jsonObject = try {
            AppServices.getInstance().getGson().fromJson(json, JsonObject::class.java)
        } catch (e: Exception) {
            LogConfig.instance.log(6, e, null)
            return (response.error as Throwable?)?.message ?: defaultMessage
        }

        if (jsonObject == null) {
            return defaultMessage
        }

        // When "error" is present, "errors" is never read. A primitive is returned as its string
        // and an array is joined, so ["a","b"] gives "a - b"; an object yields its "message", and
        // a JSON null falls through to the default.
        if (jsonObject.has("error")) {
            val element = jsonObject.get("error")
            if (element.isJsonPrimitive) {
                return element.asString
            }

            if (element.isJsonArray) {
                return element.asJsonArray.joinToString(" - ", transform = { it.asString })
            }

            if (element.isJsonObject) {
                val obj = element.asJsonObject
                if (obj.has("message")) {
                    return obj.get("message").asString
                }

                return defaultMessage
            }
        } else {
            // For example, {"errors":["x","y"]} gives "x - y".
            if (jsonObject.has("errors")) {
                return jsonObject.getAsJsonArray("errors").joinToString(" - ", transform = { it.asString })
            }
        }

        return defaultMessage
    }

    /**
     * Builds a Connect from the "duration" and "start" longs, with duration passed first. A
     * missing key, because get returns null, or a value that cannot be read as a long, is logged
     * and yields null; exceptions of other types still propagate.
     */
    @JvmStatic
    fun parseTimedRange(json: JsonObject): Connect? {
        return try {
            Connect(json.get("duration").asLong, json.get("start").asLong)
        } catch (e: IllegalStateException) {
            ErrorLogger.logError("Unable to parse json into type Connect", e)
            null
        } catch(e1: java.lang.NumberFormatException) {
            ErrorLogger.logError("Unable to parse json into type Connect", e1)
            null
        } catch(e1: NullPointerException) {
            ErrorLogger.logError("Unable to parse json into type Connect", e1)
            null
        }
    }

    /**
     * Builds a CameraDescription for each usable id from the system CameraManager, holding the id
     * as its name, the lens direction and the sensor orientation. CameraAccessException is not
     * caught here and reaches the caller.
     */
    @JvmStatic
    @Throws(CameraAccessException::class)
    fun listCameras(activity: Activity): ArrayList<CameraDescription>? {
        val cameras = activity.getSystemService("camera") as CameraManager
        val cameraList = cameras.cameraIdList
        val result = ArrayList<CameraDescription>()
        for (cameraId in cameraList) {
            // Ids that are not base-10 integers, or that parse as negative, are left out of the
            // result, so "0" and "1" are kept while "front" is skipped.
            var numericId = -1
            try {
                numericId = Integer.parseInt(cameraId, 10)
            } catch (e: NumberFormatException) {
                // non-numeric camera ids are skipped
            }
            if (numericId < 0) {
                continue
            }

            val characteristics = cameras.getCameraCharacteristics(cameraId)
            // If a camera reports no orientation or lens-facing value, the !! throws
            // NullPointerException and aborts the whole listing.
            val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!.toInt()
            val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)!!.toInt()
            // Facing values other than 0, 1 and 2 are reported as FRONT, the same as 0.
            val facing = if (lensFacing == 0) {
                LensDirection.FRONT
            } else if (lensFacing == 1) {
                LensDirection.BACK
            } else if (lensFacing == 2) {
                LensDirection.EXTERNAL
            } else {
                LensDirection.FRONT
            }

            val orientation = sensorOrientation.toLong()

            val camera = CameraDescription()
            if (cameraId == null) {
                Logger2.fail("Nonnull field \"name\" is null.")
                return null
            }
            camera.name = cameraId
            camera.lensDirection = facing
            camera.sensorOrientation = orientation
            result.add(camera)
        }

        return result
    }

    // Halves both packed 32-bit halves with an arithmetic shift and repacks them.
    @JvmStatic
    fun swapHalfShift(value: Long): Long {
        // The low half is moved up and then arithmetically shifted down by 33, and the mask drops
        // the sign extension; the high half goes down by 33 and back up by 32, losing its lowest
        // bit. packInts(10, -6) becomes packInts(5, -3), and odd values round toward negative
        // infinity, so 7 becomes 3 and -7 becomes -4.
        return (((value shl 0x20) shr 0x21) and 0xFFFFFFFFL) or ((value shr 0x21) shl 0x20);
    }

    // Converts both packed 32-bit ints to floats and repacks their raw bits.
    @JvmStatic
    fun rawFloatBits(value: Long): Long {
        // This is the same conversion as toSize: packInts(3, 4) becomes 0x40400000 in the high
        // half and 0x40800000 in the low half, and the mask keeps the bits of a negative low value
        // out of the high half.
        val high = (value shr 0x20).toInt().toFloat().toRawBits()
        return (value.toInt().toFloat().toRawBits().toLong() and 0xFFFFFFFFL) or (high.toLong() shl 0x20);
    }
}
