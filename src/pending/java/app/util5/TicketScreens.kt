/*
 * Builds a support-ticket screen in Compose, an auto-mirrored arrow icon, a routine that rewrites
 * an MP4/QuickTime file so its last top-level atom is moved to the front, and several thin
 * wrappers around a purchases orchestrator. The ticket screen keeps all input state in
 * SupportScreen and passes it down through EmailInputState and DescriptionInputState. Validation
 * happens in three places: the email error flag, the onSubmit guard and the submit button's
 * enabled flag, and all three rely on isValidEmail. The video path runs from copyWithFastStart
 * into relocateMoovAtom, which reads the source channel, patches chunk offsets in memory and then
 * writes the destination in a new order.
 */
package app.util5

import android.util.Log
import android.util.Patterns
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.restore.DescriptionInputState
import app.restore.EmailInputState
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.util.Date
import support.Dimens
import vr.AppTheme
import vr.StringKey
import wt.ButtonState
import xt.TicketScreenState
import app.bridge3.PrimaryButton

/**
 * Lays the email field, description field and submit button out in one vertically scrolling
 * column; it only passes state down and keeps none of its own.
 */
@Composable
fun SupportForm(
    state: EmailInputState,
    descriptionState: DescriptionInputState,
    isSubmitting: Boolean,
    theme: AppTheme
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Dimens.contentPadding)
            .verticalScroll(rememberScrollState()),
    ) {
        // Handed to EmailField so the keyboard's Next action moves focus down to the description
        // field.
        val focusManager = LocalFocusManager.current
        EmailField(state = state, theme = theme, focusManager = focusManager)
        Spacer(modifier = Modifier.height(Dimens.fieldSpacing))

        DescriptionField(state = descriptionState, theme = theme)
        Spacer(modifier = Modifier.height(Dimens.contentPadding))

        // The button receives the same onSubmit lambda as the description field's Done action, so
        // both paths share the guard that SupportScreen defines.
        SubmitButton(
            emailString = state.email,
            descriptionString = descriptionState.description,
            isSubmitting = isSubmitting,
            onSubmit = descriptionState.onSubmit,
            theme = theme
        )
    }
}

/**
 * Owns every piece of ticket state and rebuilds both input-state objects on each recomposition
 * from the current values.
 */
@Composable
fun SupportScreen(
    state: TicketScreenState,
    appTheme: AppTheme,
    modifier: Modifier = Modifier,
    subject: String = "",
    body: String = ""
) {
    // rememberSaveable keeps these values across configuration changes; emailEdited and
    // emailFocused together hold back the email error until the user has typed and then left the
    // field.
    val email = rememberSaveable { mutableStateOf("") }
    val emailEdited = rememberSaveable { mutableStateOf(false) }
    val emailFocused = rememberSaveable { mutableStateOf(false) }
    val description = rememberSaveable { mutableStateOf("") }
    val isSubmitting = rememberSaveable { mutableStateOf(false) }
    // Set only by the submitTicket callback when it reports failure, and cleared again after the
    // snackbar finishes.
    val showError = rememberSaveable { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize()) {
        SupportForm(
            state = EmailInputState(
                email = email.value,
                onEmailChange = {
                    email.value = it
                    emailEdited.value = true
                },
                onFocusChanged = { emailFocused.value = it },
                // only flag the address once the user has typed and left the field
                isError = emailEdited.value && !emailFocused.value && !email.value.isValidEmail(),
                enabled = !isSubmitting.value
            ),
            descriptionState = DescriptionInputState(
                description = description.value,
                onDescriptionChange = { description.value = it },
                enabled = !isSubmitting.value,
                isError = !isSubmitting.value && email.value.trim().isValidEmail(),
                onSubmit = {
                    if (!isSubmitting.value && email.value.isValidEmail() && description.value.isNotBlank()) {
                        // Set before the request starts, so the fields and the button are disabled
                        // and a second Done press fails the guard until the callback runs.
                        isSubmitting.value = true
                        // Only the email is trimmed here; the guard above checks the untrimmed
                        // value, so an address with surrounding spaces never reaches this call.
                        state.submitTicket(email.value.trim(), description.value) { success ->
                            isSubmitting.value = false
                            // A failure turns the flag on, which makes TicketFailureMessage show
                            // its snackbar; a success leaves it false.
                            showError.value = !success
                        }
                    }
                }
            ),
            isSubmitting = isSubmitting.value,
            theme = appTheme,
        )
        // The caller's modifier is applied only to this snackbar, which is aligned to the bottom
        // of the Box over the form.
        TicketFailureMessage(
            showErrorText = showError.value,
            onDismiss = { showError.value = false },
            theme = appTheme,
            modifier = modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * Multi-line description input with a character counter; pressing Done on the keyboard submits
 * through the same callback the button uses.
 */
@Composable
fun DescriptionField(
    state: DescriptionInputState,
    theme: AppTheme
) {
    // Gives the current length against a fixed 250, for example "42 / 250" for 42 characters; the
    // field itself does not cut input at that length.
    val count = "${state.description.length} / 250"
    // The localized template must contain the literal "{{ count }}" placeholder, otherwise the
    // count does not appear.
    val supportingText = theme.getString(StringKey.CHARACTERS_REMAINING).replace("{{ count }}", count)
    // Keeps onDone pointing at the newest onSubmit even if the KeyboardActions object is kept from
    // an earlier composition.
    val currentOnSubmit by rememberUpdatedState(state.onSubmit)

    // Fixed at 200.dp high and showing 6 to 10 lines; the error flag is hard-coded to false here,
    // so state.isError has no effect on this field.
    OutlinedTextField(
        value = state.description,
        onValueChange = state.onDescriptionChange,
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .testTag("description_field"),
        enabled = state.enabled,
        label = { Text(text = theme.getString(StringKey.DESCRIPTION)) },
        supportingText = { Text(text = supportingText) },
        isError = false,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { currentOnSubmit() }),
        singleLine = false,
        maxLines = 10,
        minLines = 6,
    )
}

/**
 * Single-line email input that reports focus changes upward and shows the invalid-email text only
 * while state.isError is true.
 */
@Composable
fun EmailField(
    state: EmailInputState,
    theme: AppTheme,
    focusManager: FocusManager
) {
    // The email keyboard type and the Next action let the user move straight to the description
    // field without closing the keyboard.
    OutlinedTextField(
        value = state.email,
        onValueChange = state.onEmailChange,
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { state.onFocusChanged(it.isFocused) }
            .testTag("email_field"),
        enabled = state.enabled,
        label = { Text(text = theme.getString(StringKey.EMAIL)) },
        placeholder = { Text(text = theme.getString(StringKey.EMAIL_PLACEHOLDER)) },
        supportingText = if (state.isError) {
            { Text(text = theme.getString(StringKey.INVALID_EMAIL)) }
        } else {
            // A null slot leaves out the supporting text entirely instead of showing an empty
            // line.
            null
        },
        isError = state.isError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        singleLine = true,
    )
}

/**
 * Shows a one-time failure snackbar each time showErrorText turns true, then calls onDismiss so
 * the caller can reset the flag.
 */
@Composable
fun TicketFailureMessage(
    showErrorText: Boolean,
    onDismiss: () -> Unit,
    theme: AppTheme,
    modifier: Modifier
) {
    // remember keeps the same host across recompositions, so a snackbar already on screen is not
    // lost.
    val snackbarHostState = remember { SnackbarHostState() }
    val message = theme.getString(StringKey.SUPPORT_TICKET_FAILED)
    val currentOnDismiss by rememberUpdatedState(onDismiss)

    // Keyed on the flag, so the effect restarts only when the flag changes; if the flag drops to
    // false while the snackbar is up, the coroutine is cancelled and the snackbar is dismissed.
    LaunchedEffect(showErrorText) {
        if (showErrorText) {
            snackbarHostState.showSnackbar(message)
            // Runs only after showSnackbar returns, meaning the snackbar was dismissed or timed
            // out; resetting the flag lets a later failure show it again.
            currentOnDismiss()
        }
    }
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier.padding(Dimens.contentPadding)
    ) { data ->
        Snackbar(snackbarData = data)
    }
}

/**
 * Wraps PrimaryButton with the localized label and a state computed from the raw input strings.
 */
@Composable
fun SubmitButton(
    emailString: String,
    descriptionString: String,
    isSubmitting: Boolean,
    onSubmit: () -> Unit,
    theme: AppTheme
) {
    // The first ButtonState argument is true only while not submitting, the email passes
    // isValidEmail and the description has non-whitespace text; the second passes the submitting
    // flag through.
    PrimaryButton(
        theme.getString(StringKey.SUBMIT_TICKET),
        onSubmit,
        ButtonState(
            !isSubmitting && emailString.isValidEmail() && descriptionString.isNotBlank(),
            isSubmitting
        )
    )
}

@JvmField
var cachedKeyboardArrowRight: ImageVector? = null

/**
 * Builds a 24x24 filled chevron icon once and returns the cached instance on later calls.
 */
fun keyboardArrowRight(): ImageVector {
    // Every call after the first returns here without building a new vector.
    cachedKeyboardArrowRight?.let { return it }
    val builder = ImageVector.Builder(
        name = "AutoMirrored.Filled.KeyboardArrowRight",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = true,
    )
    // The path mixes absolute and relative points: from (10, 6) the relative steps go to (16, 12),
    // then (10, 18), then (8.59, 16.59), which closes the right-pointing chevron.
    builder.addPath(
        pathData = listOf(
            PathNode.MoveTo(8.59f, 16.59f),
            PathNode.LineTo(13.17f, 12.0f),
            PathNode.LineTo(8.59f, 7.41f),
            PathNode.LineTo(10.0f, 6.0f),
            PathNode.RelativeLineTo(6.0f, 6.0f),
            PathNode.RelativeLineTo(-6.0f, 6.0f),
            PathNode.RelativeLineTo(-1.41f, -1.41f),
            PathNode.Close,
        ),
        fill = SolidColor(Color.Black),
    )
    // Stores the built vector before returning it, so the first caller and every later caller get
    // the same object.
    return builder.build().also { cachedKeyboardArrowRight = it }
}

/**
 * Closes the receiver if it is non-null, logging and swallowing an IOException; any other
 * exception from close still propagates.
 */
fun Closeable?.closeQuietly() {
    if (this != null) {
        try {
            close()
        } catch (e: IOException) {
            Log.wtf("StreamableVideo", "Failed to close file: ")
        }
    }
}

/**
 * Despite its name, it adds no padding: it only appends a vertical or horizontal scroll modifier,
 * chosen by orientation, to the receiver chain.
 */
fun Modifier.applyScreenPadding(
    scrollState: ScrollState,
    orientation: Orientation
): Modifier {
    return this.then(
        when (orientation) {
            Orientation.Vertical -> Modifier.verticalScroll(scrollState)
            Orientation.Horizontal -> Modifier.horizontalScroll(scrollState)
        }
    )
}

/**
 * Copies source to destination with the moved atom placed in front, and returns relocateMoovAtom's
 * result; the destination is deleted whenever the result is false or an error is thrown.
 */
@Throws(Exception::class)
fun copyWithFastStart(source: File, destination: File): Boolean {
    var input: FileInputStream? = null
    var output: FileOutputStream? = null
    val result: Boolean
    try {
        input = FileInputStream(source)
        val sourceChannel: FileChannel = input.channel
        output = FileOutputStream(destination)
        val destChannel: FileChannel = output.channel
        result = relocateMoovAtom(sourceChannel, destChannel)
    } catch (t: Throwable) {
        // Both streams are closed before the partial destination file is deleted and the original
        // throwable is rethrown unchanged.
        input.closeQuietly()
        output.closeQuietly()
        destination.delete()
        throw t
    }
    input.closeQuietly()
    output.closeQuietly()
    // A false result means the file layout did not match, so the truncated or empty destination is
    // removed.
    if (!result) {
        destination.delete()
    }
    return result
}

/**
 * Walks the top-level atoms, requires that the last one be the moov type, adds its size to every
 * stco/co64 chunk offset, then writes the ftyp data, the moov atom and the media between them.
 */
@Throws(Exception::class)
fun relocateMoovAtom(src: FileChannel, dst: FileChannel): Boolean {
    // Holds exactly one 8-byte atom header, or the 8-byte extended size, and is read big-endian as
    // the format requires.
    val byteBuffer = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN)
    var atomByteSize: Long = 0
    var atomType: Int = 0
    var ftypAtomData: ByteBuffer? = null
    var moovAtomPosition: Long = 0

    do {
        // read just the size and type of the next atom
        (byteBuffer as Buffer).clear()
        val read = src.read(byteBuffer)
        (byteBuffer as Buffer).flip()
        // A short read means end of file, which ends the walk with the previous atom's type still
        // in atomType.
        if (read != byteBuffer.capacity()) {
            break
        }
        // The 32-bit size is masked to treat it as unsigned; header bytes FF FF FF F0 give
        // 4294967280, not a negative number.
        atomByteSize = byteBuffer.getInt().toLong() and 0xffffffffL
        atomType = byteBuffer.getInt()

        // This atom is buffered whole, header included, so it can be written first; the read
        // already moves the channel past it, so no seek is needed.
        if (atomType == uy.a_2.i) {
            // ByteBuffer.allocate takes an Int, so sizes of 2 GiB or more are rejected before
            // allocation.
            if (atomByteSize > 0x7fffffffL || atomByteSize < 0) {
                throw Exception("uInt32 value is too large")
            }
            val ftypAtomByteSize: Int = atomByteSize.toInt()
            val ftypBuffer = ByteBuffer.allocate(ftypAtomByteSize).order(ByteOrder.BIG_ENDIAN)
            ftypAtomData = ftypBuffer
            (byteBuffer as Buffer).rewind()
            ftypBuffer.put(byteBuffer)
            // Only ftypAtomByteSize minus 8 bytes are still missing after the copied header, so
            // reading fewer than that means the atom is cut short.
            if (src.read(ftypBuffer) < ftypAtomByteSize - 8) {
                // the ftyp atom is truncated
                break
            }

            (ftypBuffer as Buffer).flip()
            // Records where the data after this atom begins; the final copy starts here, and it
            // stays 0 if the atom is never seen.
            moovAtomPosition = src.position()
        } else if (atomByteSize == 1L) {
            // 64-bit size stored in the 8 bytes following the atom type
            (byteBuffer as Buffer).clear()
            (byteBuffer as Buffer).clear()
            val read64 = src.read(byteBuffer)
            (byteBuffer as Buffer).flip()
            if (read64 != byteBuffer.capacity()) {
                break
            }

            // A size field of 1 means the real size is this following 64-bit value, which counts
            // the 16 header bytes already read.
            atomByteSize = byteBuffer.getLong()
            if (atomByteSize < 0) {
                throw Exception("uInt64 value is too large")
            }
            // we already read 16 bytes total
            src.position(src.position() + atomByteSize - 16)
        } else {
            // 32-bit size stored in first 4 bytes
            // we already read 8 bytes total
            src.position(src.position() + atomByteSize - 8)
        }

        // we only know how to handle a limited number of top level atoms
        if (atomType != uy.a_2.a && atomType != uy.a_2.b && atomType != uy.a_2.c
            && atomType != uy.a_2.d && atomType != uy.a_2.e && atomType != uy.a_2.f
            && atomType != uy.a_2.g && atomType != uy.a_2.h && atomType != uy.a_2.j
            && atomType != uy.a_2.i
        ) {
            // Stops the walk at the first unrecognized type, so the check after the loop fails
            // unless that atom was the last one allowed.
            Log.wtf("StreamableVideo", "encountered non-QT top-level atom (is this a QuickTime file?)")
            break
        }
    } while (atomByteSize >= 8)

    // The walk must have ended on the moov-type atom, which means that atom is the last one in the
    // file; any other ending returns false without writing.
    if (atomType != uy.a_2.d) {
        Log.wtf("StreamableVideo", "last atom in file was not a moov atom")
        return false
    }

    // The moov atom is read into one heap buffer, so its size must fit in an Int.
    if (atomByteSize > 0x7fffffffL || atomByteSize < 0) {
        throw Exception("uInt32 value is too large")
    }

    // atomByteSize is less than 2 GiB
    val moovAtomAtomByteSize: Int = atomByteSize.toInt()

    val moovAtom: ByteBuffer
    val fileSize = src.size()
    // Works out the atom's start from the end of the file; for example, a 1,000,000-byte file with
    // a 4,000-byte atom gives an offset of 996,000.
    val moovAtomOffset: Long = fileSize - moovAtomAtomByteSize

    // read the moov atom data into memory
    moovAtom = ByteBuffer.allocate(moovAtomAtomByteSize).order(ByteOrder.BIG_ENDIAN)
    (moovAtom as Buffer).clear()
    // A positional read, so the channel's own position is left unchanged.
    val moovRead = src.read(moovAtom, moovAtomOffset)
    (moovAtom as Buffer).flip()

    if (moovRead != moovAtom.capacity()) {
        throw Exception("failed to read moov atom")
    }

    // type of the first child atom
    var moovPosition: Int = 12

    // Offset 12 is the type field of the first child, after the 8-byte header and the child's
    // 4-byte size; a compressed child stops processing.
    if (moovAtom.getInt(moovPosition) == uy.a_2.k) {
        throw Exception("this utility does not support compressed moov atoms yet")
    }

    // crawl through the moov chunk in search of stco or co64 atoms
    while (moovAtom.remaining() >= 8) {
        // The scan moves forward one byte at a time and checks the 4 bytes at position + 4 as a
        // possible child type, so matching types can be found at any depth.
        val atomStartPosition = moovAtom.position()
        val nextAtomType = moovAtom.getInt(atomStartPosition + 4)

        // Only the two chunk-offset table types are patched; every other position is skipped by
        // one byte.
        if (nextAtomType == uy.a_2.l || nextAtomType == uy.a_2.m) {
            // The atom's declared size must fit in the bytes left from its start to the end of the
            // buffer.
            if (moovAtom.getInt(atomStartPosition).toLong() > moovAtom.remaining()) {
                throw Exception("bad atom size")
            }

            (moovAtom as Buffer).position(atomStartPosition + 12) // skip size 4 + nextAtomType 4 + version/flags 4

            if (moovAtom.remaining() < 4) {
                throw Exception("malformed atom")
            }

            // The entry count follows the version/flags word; each entry is 4 bytes in stco and 8
            // bytes in co64.
            val chunkAtomSize = moovAtom.getInt()
            if (chunkAtomSize < 0) {
                throw Exception("uInt32 value is too large")
            }
            if (nextAtomType == uy.a_2.l) {
                Log.i("StreamableVideo", "patching stco atom...")
                if (moovAtom.remaining() < chunkAtomSize * 4) {
                    throw Exception("bad atom size/element count")
                }

                var i: Int = 0
                while (i < chunkAtomSize) {
                    // Reads with an absolute get and writes with a relative put, so each entry is
                    // replaced in place and the position moves forward by 4.
                    val offset: Int = moovAtom.getInt(moovAtom.position())
                    // utilize overflow arithmetic to account for
                    // >= 2 GiB files
                    val newOffset = offset + moovAtomAtomByteSize

                    // A negative offset is an unsigned value of 2 GiB or more; if adding the size
                    // wraps it back to non-negative, it no longer fits in 32 bits.
                    if (offset < 0 && newOffset >= 0) {
                        throw Exception(
                            "This is bug in original qt-faststart.c: stco atom"
                                    + " should be extended to co64 atom as new "
                                    + "offset value overflows uint32, but is "
                                    + "not implemented."
                        )
                    }
                    // Each offset moves forward by the size of the moved atom; for example, offset
                    // 48 with a 4,000-byte atom becomes 4,048.
                    moovAtom.putInt(newOffset)
                    i++
                }
            } else if (nextAtomType == uy.a_2.m) {
                Log.wtf("StreamableVideo", "patching co64 atom...")
                if (moovAtom.remaining() < chunkAtomSize * 8) {
                    throw Exception("bad atom size/element count")
                }
                var i: Int = 0
                while (i < chunkAtomSize) {
                    val offset = moovAtom.getLong(moovAtom.position())
                    // 64-bit entries are shifted by the same amount; the relative put moves the
                    // position forward by 8.
                    moovAtom.putLong(offset + moovAtomAtomByteSize)
                    i++
                }
            }
        } else {
            (moovAtom as Buffer).position(moovAtom.position() + 1)
        }
    }

    // seek back to the end of the ftyp atom
    src.position(moovAtomPosition)

    // now, dump the modified (or unmodified :-\ ) data
    if (ftypAtomData != null) {
        Log.i("StreamableVideo", "writing ftyp atom...")
        (ftypAtomData as Buffer).rewind()
        // Written first so the destination starts with the same leading atom; if none was found,
        // the moov atom becomes the first bytes.
        dst.write(ftypAtomData)
    }

    Log.i("StreamableVideo", "writing moov atom...")
    (moovAtom as Buffer).rewind()
    // Written right after, which is why every chunk offset was increased by its size.
    dst.write(moovAtom)

    // copy everything between the ftyp atom and the moov atom
    Log.i("StreamableVideo", "copying rest of file...")
    // Copies the media lying between the leading atom and the moov atom; the moov atom's original
    // bytes at the file's end are not copied.
    src.transferTo(moovAtomPosition, moovAtomOffset - moovAtomPosition, dst)

    return true
}

/**
 * Reads an optional "disposition" string and wraps the matching integer in rh.w0_2; an absent
 * field gives 0, and the listed parse exceptions are logged and give null.
 */
fun JsonObject.parseDisposition(): rh.w0_2? {
    try {
        val element: JsonElement? = get("disposition")
        var disposition = 0
        if (element != null) {
            val asString: String? = element.asString
            if (asString != null) {
                // Picks the first value from d4.l_2.e(2) for which q30.e_2.d returns the same
                // string; asString throws IllegalStateException for non-primitive elements, which
                // is caught below.
                disposition = d4.l_2.e(2).first { q30.e_2.d(it) == asString }
            }
        }
        return rh.w0_2(disposition)
    } catch (error: IllegalStateException) {
        c5.b_2.k("Unable to parse json into type Csp", error)
    } catch (error: NumberFormatException) {
        c5.b_2.k("Unable to parse json into type Csp", error)
    } catch (error: NullPointerException) {
        c5.b_2.k("Unable to parse json into type Csp", error)
    }
    // Reached only through one of the three catch blocks.
    return null
}

/**
 * Combines the weight and style into a bit set with bold as 1 and italic as 2.
 */
fun resolveFlagBits(fontWeight: o3.d0_2, fontStyle: Int): Int {
    val bold = fontWeight.a(o3.d0_2.d) >= 0
    val italic = fontStyle == 1

    return when {
        // Both bits set gives 3; for example, a weight for which fontWeight.a(o3.d0_2.d) is
        // non-negative, with fontStyle 1, returns 3.
        bold && italic -> 3
        bold -> 1
        italic -> 2
        else -> 0
    }
}

/**
 * Wraps the two callbacks in one listener object and registers it through the orchestrator with a
 * false flag.
 */
fun rq.b2_2.registerUpdateListener(onError: (Any?) -> Unit, onSuccess: (Any?) -> Unit) {
    val listener = l40.g_2(onSuccess, onError)
    this.a.m(listener, false)
}

/**
 * Splits the requested ids into product ids and base-plan filters, then asks the orchestrator for
 * those products through a callback that carries both.
 */
fun rq.b2_2.queryProductDetails(
    productIds: List<String>,
    productType: rq.w1_2?,
    onError: (Any?) -> Unit,
    onReceive: (Any?) -> Unit
) {
    val callback = kd.f_2()
    callback.a = onReceive
    callback.b = onError
    val orchestrator = this.a
    // A null type means both subscription and in-app products are queried.
    val productTypeSet = productType?.let { setOf(it) }
        ?: setOf(rq.w1_2.SUBS, rq.w1_2.INAPP)
    // Holds only the ids that were requested without a base plan.
    val productIdSet = productIds
        .filterNot { it.contains(":") }
        .toSet()
    val productIdsToBaseOptionsIds = mutableMapOf<String, MutableSet<String>>()
    // "product:basePlan" ids are reduced to the product id; the base plan is kept
    // unless the plain product id was requested as well
    val productIdList = productIds.map { productId ->
        var productIdTempString = productId
        // For example, ["a", "a:m", "b:y"] queries {"a", "b"} with the map {"b" -> {"y"}}; "m" is
        // dropped because plain "a" was requested too.
        if (productId.contains(":")) {
            productIdTempString = productId.substringBefore(":")
            val basePlanId = productId.substringAfter(":")
            if (!productIdSet.contains(productIdTempString)) {
                productIdsToBaseOptionsIds.getOrPut(productIdTempString) { mutableSetOf() }
                    .add(basePlanId)
            }
        }
        productIdTempString
    }.toSet()

    // UNKNOWN is removed from the type set, so passing it explicitly produces an empty type set.
    orchestrator.n(
        productIdList,
        productTypeSet.filterNot { it == rq.w1_2.UNKNOWN }.toSet(),
        n20.t_2.a,
        null,
        ln.c_2(14, productIdsToBaseOptionsIds, callback)
    )
}

/**
 * Returns the in-memory user id at once when orchestrator.L0 has one; otherwise it starts an
 * asynchronous load with success and error wrappers.
 */
fun rq.b2_2.loadCachedAppUserId(
    onError: (Any?) -> Unit,
    onSuccess: (String) -> Unit
) {
    val callback = ll.d_2(onSuccess, onError)
    val orchestrator = this.a

    // onSuccess returns Unit, which is non-null, so the elvis branch runs only when L0 is null.
    orchestrator.L0?.let { onSuccess(it) }
        ?: orchestrator.c.l(ej.z_2(27, orchestrator, callback), r30.e_2(callback, 6))
}

/**
 * Needs the whole string to match Patterns.EMAIL_ADDRESS, so leading or trailing spaces make it
 * fail; blank input fails before the matcher runs.
 */
fun String.isValidEmail(): Boolean {
    return isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Logs the request, then either takes the simulated-store path or records diagnostics and hands
 * the restore work to orchestrator.G.
 */
fun rq.b2_2.restorePurchases(
    onError: (Any?) -> Unit,
    onSuccess: (Any?) -> Unit
) {
    val callback: hs.b_2 = k8.c_2(onSuccess, onError)
    val orchestrator = this.a
    val identityManager = orchestrator.e
    val diagnostics = orchestrator.k

    val debugIntent = cr.f0_2.DEBUG
    // Message lambdas are passed unevaluated; logForSource invokes them only if the level is
    // enabled.
    logForSource(debugIntent, rq.y_2(debugIntent, 21))

    // An extra warning is logged when orchestrator.h() returns false; the restore still continues.
    if (!orchestrator.h()) {
        val warningIntent = cr.f0_2.WARNING
        logForSource(warningIntent, rq.y_2(warningIntent, 22))
    }

    // With the simulated store, the current user id is passed with CACHED_OR_FETCHED and the
    // method returns early, so no diagnostics are recorded.
    if (orchestrator.g.f == rq.b_2.SIMULATED_STORE) {
        logForSource(debugIntent, rq.y_2(debugIntent, 23))
        val fetchPolicy = rq.i_2.CACHED_OR_FETCHED
        val appUserId = identityManager.h()
        orchestrator.h.e(appUserId, fetchPolicy, orchestrator.v.a().c, orchestrator.h(), false, callback)
        return
    }

    // Taken before the work is queued, so the wrapper can measure from this moment.
    val startTime = Date()
    diagnostics?.h(gr.b_2.RESTORE_PURCHASES_STARTED, n20.u_2.a)
    val appUserId = identityManager.h()
    // The timing wrapper is used only when diagnostics exist; otherwise the caller's callback is
    // passed through unchanged.
    val callbackWrapper: hs.b_2 = if (diagnostics != null) {
        lx.g_2(orchestrator, startTime, callback, 28)
    } else {
        callback
    }
    // The restore runs through orchestrator.G, and the result reaches the caller only through
    // callbackWrapper.
    orchestrator.G.t(a3.h3_2(orchestrator, appUserId, callbackWrapper, 25))
}

/**
 * Maps the source's ordinal through the switch table into debug, error, warn or info output, all
 * tagged with the "[Purchases]" prefix.
 */
private fun logForSource(
    source: cr.f0_2,
    message: rq.y_2
) {
    // Ordinals missing from the four groups fall into the empty else branch and log nothing.
    when (cr.i0_2.`$SwitchMap$cr$f0_2`[source.ordinal]) {
        1, 5, 8, 9 -> {
            val level = rq.t0_2.DEBUG
            val logger = cr.y_2.b
            // Debug, warn and info messages are built and sent only when cr.o_2.a compares at or
            // below that level.
            if (cr.o_2.a.compareTo(level) <= 0) {
                logger.f("[Purchases] - ${level.name}", message.invoke())
            }
        }

        // Error messages skip the level check, so they are always built and sent.
        2, 6, 12, 14 -> cr.y_2.b.e("[Purchases] - ERROR", message.invoke(), null)

        3, 10, 11, 13 -> {
            val level = rq.t0_2.WARN
            val logger = cr.y_2.b
            if (cr.o_2.a.compareTo(level) <= 0) {
                logger.b("[Purchases] - ${level.name}", message.invoke())
            }
        }

        4, 7 -> {
            val level = rq.t0_2.INFO
            val logger = cr.y_2.b
            if (cr.o_2.a.compareTo(level) <= 0) {
                logger.m("[Purchases] - ${level.name}", message.invoke())
            }
        }

        else -> {}
    }
}
