/*
 * Runs one of nine background jobs chosen by kind, taking three untyped arguments and casting them
 * to the types that job needs. The jobs are: disconnecting a billing client and reporting
 * completion once; releasing a surface and then counting down a latch; invoking a method on a
 * channel; reporting an HTTP error; detaching an overlay view; attaching a surface; starting a
 * floating action mode; writing an anonymous id file as type-length-value records; and reading
 * that file back into a UUID. The write job (kind 7) and the read job (every other kind) must
 * agree on the file name and on the record order, version first and data second. The private log
 * helper picks the log level from the error source.
 */
package app.logging.model

import android.app.Activity
import android.view.ActionMode
import android.view.Surface
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import app.actionmode.ActionModeCallback
import app.actionmode.ActionModeCallbackHolder
import app.actionmode.ActionModeHolder
import app.actionmode.ActionModeSession
import app.actions.ActionLambda
import app.callbacks.TaggedCallback
import app.collections.ArrayUtils
import app.collections.ListUtils
import app.crypto.EncryptionContext
import app.device.DeviceInfo2
import app.diagnostics.Audience
import app.diagnostics.InternalLogger
import app.events4.CallbackHolder
import app.format.LogFormatter
import ui.layout.align.Holder
import app.logging.ErrorLogger
import app.logging.ErrorSource
import app.logging.ErrorSourceMappings
import app.logging.LogConfig
import app.logging.messages.LazyMessage
import app.messaging3.ErrorResponse
import app.messaging3.RequestHandler
import messaging.HttpResponse
import app.overlay.InAppOverlayManager
import app.overlay.ViewListener
import app.result2.Attribute2
import app.result2.UnsignedShort
import app.serialization.Serializer
import callevan.StorageLocator
import app.surface.SurfaceController
import app.task.BillingClient
import app.tasks3.TaskRunnable
import app.telemetry.CountMismatch
import app.telemetry.TelemetryTask
import app.telemetry.UnknownVersion
import app.bridge3.TelemetryConfig
import app.telemetry.model.DecodedTelemetry
import app.telemetry.store.TelemetryErrorCode
import app.telemetry.store.TelemetryFileStore
import app.text.TextCharsets
import tlv.TlvError
import tlv.TlvMessage
import tlv.TlvResult
import tlv.TlvType
import app.util5.ComposeUtils2
import app.util5.TelemetryCodec
import app.util5.TelemetryFiles
import app.video.SurfaceReleaser
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each kind casts first, second and third to its own types, so passing arguments of the wrong type
 * only fails, with ClassCastException, when run executes.
 */
class BackgroundTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Runnable {
    /**
     * Dispatches on kind. Values 0 to 7 have their own branch, and any other value, negative ones
     * included, falls to the read-back branch.
     */
    override fun run() {
        when (kind) {
            // Kind 0 takes a billing client, a shared AtomicBoolean and a callback, so that
            // completion is reported at most once.
            0 -> {
                val client = first as BillingClient
                val handled = second as AtomicBoolean
                val callback = third as TaggedCallback
                // Chooses the message id passed to finishOnce: 13 after a clean disconnect and 14
                // after a disconnect that threw IllegalArgumentException.
                var disconnectFailed = false
                try {
                    try {
                        client.disconnect()
                    } catch (e: IllegalArgumentException) {
                        // IllegalArgumentException from disconnect is logged under the
                        // GOOGLE_ERROR source and swallowed, so the branch still finishes
                        // normally.
                        val source = ErrorSource.GOOGLE_ERROR
                        log(source, LazyMessage(source, e, 1)) { level -> "[Purchases] - " + level.name }
                        disconnectFailed = true
                    }
                } catch (e: Throwable) {
                    // Any other throwable still marks completion, using message id 15, before it
                    // is rethrown to whoever runs this task.
                    finishOnce(handled, callback, 15)
                    throw e
                }
                // For example, a first call with a clean disconnect reports success through the
                // callback, while a second call on the same AtomicBoolean only logs message 13.
                finishOnce(handled, callback, if (disconnectFailed) 14 else 13)
            }
            1 -> {
                // Kind 1 releases a surface while another thread waits on the latch.
                val releaser = first as SurfaceReleaser
                val surface = second as Surface
                val latch = third as CountDownLatch
                try {
                    // The releaser's surface is cleared before the surface itself is released.
                    releaser.setSurface(null)
                    SurfaceReleaser.release(surface)
                } finally {
                    // The latch is counted down in finally, so a waiting thread is released even
                    // if setSurface or release throws.
                    latch.countDown()
                }
            }
            2 -> {
                // Kind 2 forwards a method call with optional arguments to the holder's channel,
                // without a result callback.
                val holder = first as CallbackHolder
                val methodName = second as String
                val channel = holder.channel
                val props = third
                // When the holder has no channel, the call is dropped without any error or log.
                if (channel != null) {
                    channel.invokeMethod(methodName, props, null)
                }
            }
            3 -> {
                val handler = first as RequestHandler
                val response = second as HttpResponse
                val requestId = third as String
                // Kind 3 reports code 1001 to the handler. For example, status 404 with request id
                // abc gives the text "ERROR - [HTTP 404] - abc".
                handler.onError(ErrorResponse(1001, "ERROR - [HTTP ${response.statusCode}] - $requestId"))
            }
            4 -> {
                // Kind 4 removes an overlay view that belongs to the given activity.
                val manager = first as InAppOverlayManager
                val overlayView = second as View?
                val activity = third as Activity
                // A null overlay view leaves the manager and the activity untouched.
                if (overlayView != null) {
                    val overlayState = manager.pillPresenter
                    val listener = overlayState.listener as ViewListener?
                    if (listener != null) {
                        // The listener is told the view is gone with null and then cleared, so it
                        // is not notified again.
                        listener.onChange(null)
                        overlayState.listener = null
                    }
                    // Detaches the view from the notification controller before removing it from
                    // its parent. The cast requires the overlay view to be a ViewGroup.
                    manager.notificationController.detach(overlayView as ViewGroup)
                    // Removal from the parent is skipped once the activity is finishing or
                    // destroyed, or when the view is no longer attached.
                    if (!activity.isFinishing && !activity.isDestroyed && overlayView.parent != null) {
                        (overlayView.parent as ViewGroup).removeView(overlayView)
                    }
                }
            }
            5 -> {
                // Kind 5 hands the controller, the view and the runnable straight to
                // SurfaceController.attach.
                SurfaceController.attach(
                    first as SurfaceController,
                    second as SurfaceView,
                    third as TaskRunnable,
                )
            }
            6 -> {
                val holder = first as ActionModeHolder
                val callbackHolder = second as ActionModeCallbackHolder
                val session = third as ActionModeSession
                // Kind 6 starts a floating action mode on the holder's view, with a callback built
                // from the callback holder.
                val mode = holder.view.startActionMode(
                    ActionModeCallback(callbackHolder),
                    ActionMode.TYPE_FLOATING,
                )
                kotlin.jvm.internal.m_2.a(holder.currentMode, mode)
                // startActionMode returns null when no mode was started, and the session is then
                // closed.
                if (mode == null) {
                    session.close()
                }
            }
            7 -> {
                // Kind 7 writes the UUID given as second to the anonymous id file as two records.
                val task = first as TelemetryTask
                val id = second as UUID
                val serializer = third as Serializer
                val config = task.delegate as TelemetryTask
                // This context only adds details to the error log if the write fails.
                val context = EncryptionContext(task.name, null)
                val fileStore = config.locator as StorageLocator
                val directory = config.target as File
                val storeName = config.name
                // The read-back branch resolves the same locator, directory, name and file name,
                // so both branches must change together.
                val encryptedFile = fileStore.resolve(directory, storeName, "anonymous_id_key")
                // The version value is the 4-byte big-endian int 0, which the read-back branch
                // decodes with ByteBuffer.int.
                val versionBytes = ByteBuffer.allocate(4).putInt(0).array()
                val logger = config.logger
                val encodedVersion = TlvMessage.encode(
                    TlvMessage(TlvType.VERSION_CODE, versionBytes, logger),
                    EncryptionContext(storeName, null),
                )
                // The id is turned into text by the serializer and then into bytes with
                // TextCharsets.CHARSET. The reader decodes it with the same charset.
                val dataBytes = serializer.serialize(id).toByteArray(TextCharsets.CHARSET)
                val encodedData = TlvMessage.encode(
                    TlvMessage(TlvType.DATA, dataBytes, logger),
                    EncryptionContext(storeName, null),
                )
                // If either record fails to encode, nothing is written and nothing is logged.
                if (encodedVersion != null && encodedData != null) {
                    // Record order matters: the reader accepts only version followed by data.
                    val generated = TelemetryCodec.encode(
                        ListUtils.asList(arrayOf(encodedVersion, encodedData)),
                        TelemetryTask.format,
                        ByteArray(0),
                        ByteArray(0),
                        logger,
                    )
                    // Used only for its logger when the write fails.
                    val repository = config.delegate as TelemetryFileStore
                    val telemetry = Audience.TELEMETRY
                    val maintainer = Audience.MAINTAINER
                    try {
                        // Write failures are logged with the file path and byte count and then
                        // swallowed, so the task never throws for them.
                        TelemetryFileStore.write(encryptedFile, generated)
                    } catch (e: IOException) {
                        ComposeUtils2.logIssue(
                            repository.logger,
                            5,
                            ListUtils.asList(arrayOf(maintainer, telemetry)),
                            TelemetryErrorCode.IO_FAILURE,
                            e,
                            context.withDetails(
                                generated.size,
                                arrayOf(Attribute2("telemetry.file.path", encryptedFile.path)),
                            ),
                            16,
                        )
                    } catch (e: SecurityException) {
                        // Same report as for IOException, differing only in the SECURITY_FAILURE
                        // error code.
                        ComposeUtils2.logIssue(
                            repository.logger,
                            5,
                            ListUtils.asList(arrayOf(maintainer, telemetry)),
                            TelemetryErrorCode.SECURITY_FAILURE,
                            e,
                            context.withDetails(
                                generated.size,
                                arrayOf(Attribute2("telemetry.file.path", encryptedFile.path)),
                            ),
                            16,
                        )
                    }
                }
            }
            else -> {
                // Reads the anonymous id file and passes the decoded UUID, or null on any failure,
                // to the callback unwrapped from the Holder.
                val task = first as TelemetryTask
                val deviceInfo = second as DeviceInfo2
                val callback = (third as Holder).value as ActionLambda
                val config = task.target as TelemetryTask
                val context = EncryptionContext(task.name, null)
                val encryptedFile = (config.locator as StorageLocator).resolve(
                    config.target as File,
                    config.name,
                    "anonymous_id_key",
                )
                // A file that cannot be read ends the branch at once with a null result.
                if (!TelemetryFiles.isReadable(encryptedFile, config.logger)) {
                    callback.invoke(null)
                    return
                }
                val repository = config.delegate as TelemetryConfig
                val contents = (repository.fileStore as TelemetryFileStore).read(
                    encryptedFile,
                    context,
                ) as ByteArray
                // Collects the parsed records in file order. The loop below stops at the first
                // record it cannot parse.
                val messages = ArrayList<Any?>()
                val maintainer = Audience.MAINTAINER
                var offset = 0
                // Each record is a 2-byte type, a 4-byte length and then the value itself.
                while (offset < contents.size) {
                    // The type field ends two bytes after the current offset.
                    val typeEnd = offset + 2
                    // Fewer than two bytes left, for example one trailing byte, is logged as
                    // HEADER_TRUNCATED and ends parsing.
                    val header: TlvResult? = if (typeEnd > contents.size) {
                        ComposeUtils2.logIssue(
                            repository.logger as InternalLogger,
                            4,
                            ListUtils.asList(arrayOf(Audience.USER, Audience.TELEMETRY)),
                            TlvError.HEADER_TRUNCATED,
                            null,
                            context.withDetails(
                                contents.size - offset,
                                arrayOf(
                                    Attribute2("telemetry.tlv.header.length", 2),
                                    Attribute2("telemetry.tlv.header.limit", contents.size - offset),
                                ),
                            ),
                            24,
                        )
                        null
                    } else {
                        val typeBytes = try {
                            ArrayUtils.copyRange(contents, offset, typeEnd)
                        } catch (ignored: IndexOutOfBoundsException) {
                            ByteArray(0)
                        } catch (ignored: IllegalArgumentException) {
                            ByteArray(0)
                        }
                        // Reads the two type bytes as a big-endian short and wraps it as unsigned
                        // for the type lookup.
                        val code = ByteBuffer.wrap(typeBytes).short
                        val type = TlvType.byCode.get(UnsignedShort(code)) as TlvType?
                        if (type != null) {
                            TlvResult(type, typeEnd)
                        } else {
                            // A code with no matching TlvType is logged together with the code and
                            // ends parsing.
                            ComposeUtils2.logIssue(
                                repository.logger as InternalLogger,
                                4,
                                ListUtils.asList(arrayOf(maintainer, Audience.TELEMETRY)),
                                TlvError.UNKNOWN_TYPE,
                                null,
                                context.withDetails(
                                    contents.size - offset,
                                    arrayOf(Attribute2("telemetry.tlv.type", code)),
                                ),
                                24,
                            )
                            null
                        }
                    }
                    // The length and value are parsed only after a valid type.
                    val entry: TlvResult? = if (header == null) {
                        null
                    } else {
                        // header.offset is typeEnd, so the 4-byte length starts two bytes after
                        // the record start.
                        val lengthStart = header.offset
                        val remaining = contents.size - offset
                        val lengthEnd = lengthStart + 4
                        // Fewer than four bytes left after the type is logged as LENGTH_TRUNCATED.
                        val data: TlvResult? = if (lengthEnd > contents.size) {
                            ComposeUtils2.logIssue(
                                repository.logger as InternalLogger,
                                4,
                                ListUtils.asList(arrayOf(Audience.USER, Audience.TELEMETRY)),
                                TlvError.LENGTH_TRUNCATED,
                                null,
                                context.withDetails(
                                    remaining,
                                    arrayOf(
                                        Attribute2("telemetry.tlv.data.length", 4),
                                        Attribute2("telemetry.tlv.data.limit", contents.size - lengthStart),
                                    ),
                                ),
                                24,
                            )
                            null
                        } else {
                            val lengthBytes = try {
                                ArrayUtils.copyRange(contents, lengthStart, lengthEnd)
                            } catch (ignored: IndexOutOfBoundsException) {
                                ByteArray(0)
                            } catch (ignored: IllegalArgumentException) {
                                ByteArray(0)
                            }
                            // The length is a signed big-endian int, so a length with the high bit
                            // set is negative and fails the range check below.
                            val dataLength = ByteBuffer.wrap(lengthBytes).int
                            // Values are limited to 10 MiB.
                            if (dataLength >= 0 && dataLength <= 10485760) {
                                // For example, a record at offset 0 with length 4 has its type at
                                // 0 to 2, its length at 2 to 6 and its value at 6 to 10, and
                                // parsing then continues at 10.
                                val dataEnd = lengthEnd + dataLength
                                // A length that points past the end of the file is logged as
                                // DATA_TRUNCATED, with the bytes actually available.
                                if (dataEnd <= contents.size) {
                                    val value = try {
                                        ArrayUtils.copyRange(contents, lengthEnd, dataEnd)
                                    } catch (ignored: IndexOutOfBoundsException) {
                                        ByteArray(0)
                                    } catch (ignored: IllegalArgumentException) {
                                        ByteArray(0)
                                    }
                                    TlvResult(value, dataEnd)
                                } else {
                                    ComposeUtils2.logIssue(
                                        repository.logger as InternalLogger,
                                        5,
                                        ListUtils.asList(arrayOf(Audience.USER, Audience.TELEMETRY)),
                                        TlvError.DATA_TRUNCATED,
                                        null,
                                        context.withDetails(
                                            remaining,
                                            arrayOf(
                                                Attribute2("telemetry.tlv.data.length", dataLength),
                                                Attribute2("telemetry.tlv.data.limit", contents.size - lengthEnd),
                                            ),
                                        ),
                                        24,
                                    )
                                    null
                                }
                            } else {
                                // A negative length, or one over the limit, is logged as
                                // LENGTH_OUT_OF_RANGE.
                                ComposeUtils2.logIssue(
                                    repository.logger as InternalLogger,
                                    5,
                                    ListUtils.asList(arrayOf(Audience.USER, Audience.TELEMETRY)),
                                    TlvError.LENGTH_OUT_OF_RANGE,
                                    null,
                                    context.withDetails(
                                        remaining,
                                        arrayOf(
                                            Attribute2("telemetry.tlv.data.length", dataLength),
                                            Attribute2("telemetry.tlv.data.limit", 10485760),
                                        ),
                                    ),
                                    24,
                                )
                                null
                            }
                        }
                        if (data == null) {
                            null
                        } else {
                            // Joins the parsed type and value into a message and advances to the
                            // end of the value.
                            TlvResult(
                                TlvMessage(
                                    header.value as TlvType,
                                    data.value as ByteArray,
                                    repository.logger as InternalLogger,
                                ),
                                data.offset,
                            )
                        }
                    }
                    // The first failure ends the loop. Records parsed before it are kept, but the
                    // count check below then rejects the whole set.
                    if (entry == null) {
                        break
                    }
                    messages.add(entry.value)
                    offset = entry.offset
                }
                // The file must hold exactly one record for each TlvType constant. Any other count
                // is reported as CountMismatch and gives null.
                val size = messages.size
                val expected = TlvType.values().size
                if (size != expected) {
                    ComposeUtils2.reportError(
                        config.logger,
                        5,
                        maintainer,
                        CountMismatch(size, expected),
                        null,
                        false,
                        56,
                    )
                    callback.invoke(null)
                    return
                }
                // Only version at index 0 followed by data at index 1 is accepted. Any other order
                // is reported as UnknownVersion.
                val decoded = if ((messages[0] as TlvMessage).type == TlvType.VERSION_CODE &&
                    (messages[1] as TlvMessage).type == TlvType.DATA
                ) {
                    val versionMessage = messages[0] as TlvMessage
                    val dataMessage = messages[1] as TlvMessage
                    // The version is read back as a 4-byte int, and the data text is turned back
                    // into an object by deviceInfo.
                    DecodedTelemetry(
                        ByteBuffer.wrap(versionMessage.value).int,
                        deviceInfo.deserialize(String(dataMessage.value, TextCharsets.CHARSET)),
                    )
                } else {
                    ComposeUtils2.reportError(
                        config.logger,
                        5,
                        maintainer,
                        UnknownVersion.instance,
                        null,
                        false,
                        56,
                    )
                    null
                }
                if (decoded == null) {
                    callback.invoke(null)
                } else {
                    // The decoded value must be a UUID, or the cast throws.
                    callback.invoke(decoded.value as UUID)
                }
            }
        }
    }

    // Reports the result once; later calls only log the repeated completion.
    private fun finishOnce(handled: AtomicBoolean, callback: TaggedCallback, messageId: Int) {
        // getAndSet returns the previous value atomically, so when several callers race only the
        // first sees false and calls reportSuccess(false).
        if (handled.getAndSet(true)) {
            val source = ErrorSource.GOOGLE_ERROR
            // messageId tells apart clean, failed and thrown disconnects in the log of a repeated
            // completion.
            log(source, PurchasesLogMessage(source, messageId)) { level ->
                LogFormatter.appendLevel(level, StringBuilder("[Purchases] - "))
            }
        } else {
            callback.reportSuccess(false)
        }
    }

    // Sends the message to the current log handler at the level mapped to the source.
    private fun log(source: ErrorSource, message: () -> Any?, tagFor: (LogLevel) -> String) {
        // The level comes from a table indexed by the source's ordinal. A mapping value not listed
        // below logs nothing.
        when (ErrorSourceMappings.ordinalCases[source.ordinal]) {
            1, 5, 8, 9 -> {
                val level = LogLevel.DEBUG
                val handler = ErrorLogger.handler
                // Debug output is written only when the configured LogLevel is at or below DEBUG.
                if (LogConfig.logLevel.compareTo(level) <= 0) {
                    handler.debug(tagFor(level), message() as String)
                }
            }
            // Error cases ignore LogConfig.logLevel and always log under a fixed tag, without
            // calling tagFor.
            2, 6, 12, 14 -> ErrorLogger.handler.error("[Purchases] - ERROR", message() as String, null)
            3, 10, 11, 13 -> {
                val level = LogLevel.WARN
                val handler = ErrorLogger.handler
                // Warnings are written only when the configured LogLevel is at or below WARN.
                if (LogConfig.logLevel.compareTo(level) <= 0) {
                    handler.warn(tagFor(level), message() as String)
                }
            }
            4, 7 -> {
                val level = LogLevel.INFO
                val handler = ErrorLogger.handler
                // Info messages are written only when the configured LogLevel is at or below INFO.
                if (LogConfig.logLevel.compareTo(level) <= 0) {
                    handler.info(tagFor(level), message() as String)
                }
            }
        }
    }
}
