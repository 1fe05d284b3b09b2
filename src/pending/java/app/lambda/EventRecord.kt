/*
 * Bundles many unrelated zero-argument lambdas into one class, choosing which body runs from an
 * integer tag fixed at construction and a single captured object. Each branch casts the capture to
 * the type it needs, then logs, formats a message, wraps or builds an object, or walks classpath
 * resources. The longest branch lists classpath roots and indexes every jar by reading its ZIP
 * central directory from the end of the file. Instances hold no state besides the two constructor
 * values, so one instance can be invoked many times, though branches such as 20 change the
 * captured object.
 */
package app.lambda

import activity.lifecycle.LifecycleHost
import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.work.impl.WorkDatabase
import app.actions.TaskQueue
import app.bridge.OnPositioned
import app.builtins.BuiltinsHolder
import app.builtins.BuiltinsSettings
import app.config.ConfigBundle
import app.config.ConfigHasher
import app.config.HexFormatter
import app.config.ValuesSerializer
import app.core.CoreInstance
import app.delegates.OptionValue
import app.descriptors.TypeModule
import app.diagnostics.DiagnosticsFileHelper
import app.errors.Errors
import app.events.EventSource
import app.factory.FactoryHolder
import app.feature.FeatureScope
import app.handlers.MonitorHandler
import app.logging.ErrorLogger
import app.logging.JsonCodec
import app.logging.LogConfig
import app.logging.model.LogLevel
import app.lookup.FragmentLookup
import app.monitoring.MonitoringFeature
import app.options.Options
import app.options.OptionsSnapshot
import app.paths.PathFactory
import app.paywall.PaywallEvent
import app.purchases.bridge.ContextHolder
import app.purchases.bridge.WorkHolder
import app.reflection.Property0
import app.reflection.Property0Getter
import app.reflection.Property1
import app.reflection.Property1Getter
import app.reflection.Property2
import app.reflection.Property2Getter
import app.reflection.TypeMapping
import app.reflection.TypeParameterInfo
import app.reflection.TypeSource
import app.reflection.TypeWrapper
import app.registry.LookupRequest
import app.resources.ClasspathResources
import app.resources.ZipEntryHeader
import app.resources.ZipReader
import app.sdk.SdkInstance
import app.settings.Markers
import app.source.DataSource
import app.state.StoredState
import app.storage.BufferedByteSource
import app.storage.ZipIndex
import app.store.flow.StepStack
import app.text.TextJoin
import app.textinput.InputTarget
import app.texttokenizer.TokenizerInput
import app.tracking.ActivityTracking
import app.ui.StateHolder
import app.wrap.SourceWrapper
import app.zip.ZipEndRecord
import com.datadog.android.api.context.DatadogContext
import com.google.android.gms.internal.firebase_auth_api.i9_2
import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.net.URI
import java.security.MessageDigest
import java.util.Collections
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.r_2
import org.json.JSONException
import org.json.JSONObject
import types.DefaultTypeSystem

/**
 * The capture type must match the tag: each branch casts capture without checking, so a mismatched
 * pairing fails with ClassCastException when invoked, not at construction.
 */
class EventRecord(
    @JvmField val capture: Any?,
    @JvmField val switchingField: Int
) : Lambda<Any?>(0), () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Tags 0 through 28 pick a branch; any other value, negative ones included, falls to the
        // final branch, which needs a DatadogContext capture.
        return when (switchingField) {
            0 -> {
                val logLevel = LogLevel.VERBOSE
                val logger = ErrorLogger.logger
                // The message is logged only when the configured level compares at or below
                // VERBOSE; the file is deleted either way.
                if (LogConfig.level.compareTo(logLevel) <= 0) {
                    logger.log(
                        "[Purchases] - " + logLevel.name,
                        "Diagnostics collection disabled. Deleting the diagnostics file."
                    )
                }
                ((capture as DiagnosticsTracker).fileHelper as DiagnosticsFileHelper).deleteFile()
                Unit
            }
            1 -> {
                val positioned = capture as OnPositioned
                // The pending reference is cleared before the dispatch runs.
                positioned.pending = null
                // The finally block ends the trace section even when run throws, so begin and end
                // calls stay paired on this thread.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    positioned.run()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            2 -> capture as StoredState
            3 -> {
                val rawPayload = (capture as PaywallEvent).payload
                // A blank payload skips parsing, so blank input and unparsable input both end in
                // an empty JSONObject.
                val payload = if (rawPayload.isBlank()) null else rawPayload
                if (payload != null) {
                    val json = try {
                        JSONObject(payload)
                    } catch (e: JSONException) {
                        // A parse failure is logged with the payload text and swallowed rather
                        // than rethrown.
                        ErrorLogger.logger.e("[Purchases] - ERROR", "Failed to parse payload as JSON: " + payload, e)
                        null
                    }
                    if (json != null) {
                        return json
                    }
                }
                JSONObject()
            }
            4 -> {
                val cacheDir = ((capture as ContextHolder).context as Context).cacheDir
                // Returns null when the context reports no cache directory; nothing is created on
                // disk here.
                if (cacheDir != null) File(cacheDir, "rc_paywall_fonts") else null
            }
            5 -> TypeMapping.toRuntimeType((capture as TypeSource).descriptor())
            6 -> Property0Getter(capture as Property0)
            7 -> Property1Getter(capture as Property1)
            8 -> Property2Getter(capture as Property2)
            9 -> (capture as TypeParameterInfo).descriptor.upperBounds.map { TypeWrapper(it, null) }
            10 -> FragmentLookup.find(
                "androidx.fragment.app.FragmentActivity",
                ((capture as ActivityTracking).core as CoreInstance).internalLogger()
            )
            11 -> TextJoin.concat(
                "Unable to clear the NDK crash report file: ",
                ((capture as i9_2).f as File).absolutePath
            )
            12 -> SourceWrapper(capture as DataSource)
            13 -> String.format(
                Locale.US,
                "No RumMonitor for the SDK instance with name %s found, returning no-op implementation.",
                (capture as SdkInstance).name
            )
            14 -> {
                // The values are encoded to JSON, canonicalized, and then hashed, so equal values
                // give the same hash string whenever canonicalization maps them to the same text.
                ConfigBundle.hasher()
                val values = (capture as ConfigBundle).values
                val canonical = ConfigHasher.canonicalize(JsonCodec.INSTANCE.encode(ValuesSerializer.INSTANCE, values)).toString()
                val digest = MessageDigest.getInstance("SHA-256")
                // The canonical text is hashed as UTF-8 bytes with SHA-256, giving a 32-byte
                // digest that is joined per byte through HexFormatter with no separator.
                val hash = digest.digest(canonical.toByteArray(Charsets.UTF_8))
                hash.joinToString("", transform = HexFormatter.INSTANCE)
            }
            15 -> {
                (capture as StateHolder).state.value = Unit
                Unit
            }
            16 -> (capture as TokenizerInput).resolve().result
            17 -> String.format(
                Locale.US,
                "SDK core already has \"%s\" listener registered.",
                capture as EventSource
            )
            18 -> String.format(
                Locale.US,
                "Feature \"%s\" is being registered, but no SDK instance is available. Make sure the SDK is properly initialized.",
                (capture as FeatureScope).name
            )
            19 -> {
                (capture as LifecycleHost).backToPrevActivity()
                Unit
            }
            20 -> {
                // The initializer is single-use: the first call runs it and clears it, and every
                // later call finds null and goes to Errors.fail, yielding null.
                val holder = capture as BuiltinsHolder
                val initializer = holder.initializer
                val settings: BuiltinsSettings?
                if (initializer != null) {
                    settings = initializer.invoke() as BuiltinsSettings
                    holder.initializer = null
                } else {
                    Errors.fail("JvmBuiltins instance has not been initialized properly")
                    settings = null
                }
                settings
            }
            21 -> {
                val resources = capture as ClasspathResources
                val classLoader = resources.classLoader
                val fileStore = resources.fileStore
                // Directory roots come from class loader resources for the empty name; only file:
                // URLs are kept, paired with the shared file store.
                val directoryRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
                    if (url.protocol == "file") {
                        Pair(fileStore, PathFactory.fromFile(File(url.toURI())))
                    } else {
                        null
                    }
                }
                // Jar roots are found through each jar's manifest, whose URL looks like
                // jar:file:/a/b.jar!/META-INF/MANIFEST.MF.
                val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                    val urlString = url.toString()
                    if (!urlString.startsWith("jar:file:")) {
                        return@mapNotNull null
                    }
                    val bangIndex = urlString.indexOf("!")
                    if (bangIndex == -1) {
                        return@mapNotNull null
                    }
                    // substring(4, bangIndex) drops the leading jar: and everything from the bang,
                    // so the example becomes file:/a/b.jar, which URI.create and File turn into a
                    // path.
                    val zipPath = PathFactory.fromFile(File(URI.create(urlString.substring(4, bangIndex))))
                    val handle = fileStore.openReadOnly(zipPath)
                    val zipIndex = try {
                        // The search starts at the last offset where a 22-byte end record could
                        // begin; a file shorter than that is rejected. For a 100-byte file,
                        // scanOffset starts at 78 and scanStop is max(78 - 65536, 0) = 0.
                        var scanOffset = handle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + handle.size())
                        }
                        // Scanning back at most 65536 bytes past the first candidate bounds the
                        // search across a trailing archive comment.
                        val scanStop = Math.max(scanOffset - 65536L, 0L)
                        var commentLength = 0
                        // Scan backwards for the end of central directory record.
                        val endRecord: ZipEndRecord = run {
                            do {
                                val endSource = BufferedByteSource(handle.source(scanOffset))
                                val found = try {
                                    if (endSource.readIntLe() == 101010256) {
                                        // Two-byte fields are masked with 0xffff so values above
                                        // 32767 stay positive instead of sign-extending.
                                        val diskNumber = endSource.readShortLe().toInt() and 0xffff
                                        val centralDirectoryDisk = endSource.readShortLe().toInt() and 0xffff
                                        val diskEntryCount = (endSource.readShortLe().toInt() and 0xffff).toLong()
                                        val entryCount = (endSource.readShortLe().toInt() and 0xffff).toLong()
                                        // Only single-disk archives are accepted: the entry counts
                                        // must agree and both disk numbers must be zero.
                                        if (diskEntryCount != entryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the central directory size, which is not needed
                                        // because entries are read by count.
                                        endSource.skip(4L)
                                        // The offset is widened as an unsigned 32-bit value, so
                                        // offsets past 2 GiB stay non-negative.
                                        val centralOffset = endSource.readIntLe().toLong() and 0xffffffffL
                                        commentLength = endSource.readShortLe().toInt() and 0xffff
                                        val record = ZipEndRecord(diskEntryCount, commentLength, centralOffset)
                                        // Reading the comment consumes its bytes; the text itself
                                        // is discarded.
                                        endSource.readUtf8(commentLength.toLong())
                                        record
                                    } else {
                                        null
                                    }
                                } catch (e: Throwable) {
                                    // The source is closed before a read error propagates, and the
                                    // error leaves the whole scan rather than trying the next
                                    // offset.
                                    endSource.close()
                                    throw e
                                }
                                endSource.close()
                                if (found != null) {
                                    // Returning before the decrement leaves scanOffset pointing at
                                    // the found record, which the ZIP64 locator lookup below
                                    // relies on.
                                    return@run found
                                }
                                scanOffset += -1L
                            } while (scanOffset >= scanStop)
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                        var record = endRecord
                        // The ZIP64 locator, if present, sits 20 bytes before the classic end
                        // record.
                        val zip64LocatorOffset = scanOffset - 20
                        if (zip64LocatorOffset > 0L) {
                            val zip64Record = BufferedByteSource(handle.source(zip64LocatorOffset)).use { locatorSource ->
                                if (locatorSource.readIntLe() == 117853008) {
                                    val zip64Disk = locatorSource.readIntLe()
                                    val zip64EndOffset = locatorSource.readLongLe()
                                    // The locator must report one disk in total and disk zero, or
                                    // the archive is treated as spanned.
                                    if (locatorSource.readIntLe() != 1 || zip64Disk != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    BufferedByteSource(handle.source(zip64EndOffset)).use { recordSource ->
                                        val signature = recordSource.readIntLe()
                                        if (signature != 101075792) {
                                            throw IOException("bad zip: expected " + ZipReader.hex(101075792)
                                                    + " but was " + ZipReader.hex(signature))
                                        }
                                        // Skips the record size and version fields to reach the
                                        // disk numbers.
                                        recordSource.skip(12L)
                                        val diskNumber = recordSource.readIntLe()
                                        val centralDirectoryDisk = recordSource.readIntLe()
                                        val diskEntryCount = recordSource.readLongLe()
                                        if (diskEntryCount != recordSource.readLongLe() || diskNumber != 0 || centralDirectoryDisk != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the central directory size before reading its
                                        // 64-bit offset.
                                        recordSource.skip(8L)
                                        val centralOffset = recordSource.readLongLe()
                                        // The ZIP64 record keeps the comment length read from the
                                        // classic record, since the ZIP64 record is not read for
                                        // one.
                                        ZipEndRecord(diskEntryCount, commentLength, centralOffset)
                                    }
                                } else {
                                    null
                                }
                            }
                            if (zip64Record != null) {
                                // When a ZIP64 record exists its 64-bit count and offset replace
                                // the classic ones.
                                record = zip64Record
                            }
                        }
                        val entries = ArrayList<ZipEntryHeader>()
                        BufferedByteSource(handle.source(record.centralOffset)).use { entrySource ->
                            val entryCount = record.entryCount
                            // Headers are read in sequence from the central directory offset, one
                            // per counted entry.
                            for (index in 0L until entryCount) {
                                val entry = ZipReader.readHeader(entrySource)
                                // A local header must lie before the central directory; anything
                                // else marks the archive as corrupt.
                                if (entry.localOffset >= record.centralOffset) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                // Entries that TaskQueue rejects are still read, which keeps the
                                // stream aligned, but are left out of the index.
                                if (TaskQueue.accepts(entry.path)) {
                                    entries.add(entry)
                                }
                            }
                        }
                        // The index keeps the path and file store rather than the open handle.
                        ZipIndex(zipPath, fileStore, ZipReader.toMap(entries))
                    } catch (e: Throwable) {
                        // On failure the handle is closed and any close error is attached as
                        // suppressed, so the original error is the one thrown.
                        try {
                            handle.close()
                        } catch (closeError: Throwable) {
                            e.addSuppressed(closeError)
                        }
                        throw e
                    }
                    try {
                        // After a successful index the handle is closed and close errors are
                        // ignored, since the index no longer needs it.
                        handle.close()
                    } catch (ignored: Throwable) {
                    }
                    Pair(zipIndex, ClasspathResources.ROOT_PATH)
                }
                // Directory roots come before jar roots in the returned list.
                directoryRoots + jarRoots
            }
            22 -> {
                val holder = capture as WorkHolder
                val name = holder.getName()
                val database = holder.database as WorkDatabase
                database.a()
                database.b()
                database.h().B().c(name)
            }
            // The service is looked up through the view's context by the name input_method.
            23 -> ((capture as StepStack).view as View).context.getSystemService("input_method") as InputMethodManager
            // The false argument creates a connection that is not a full editor.
            24 -> BaseInputConnection((capture as InputTarget).view, false)
            // The factory is called with the default type system and its result cast to
            // TypeModule.
            25 -> ((capture as FactoryHolder).factory as (Any?) -> Any?).invoke(DefaultTypeSystem.INSTANCE) as TypeModule
            26 -> {
                val source = (capture as OptionsSnapshot).options
                val copy = Options()
                // Builds a detached copy: each option value is rewrapped with the copy as its
                // owner instead of being shared with the source.
                for (field in Options::class.java.declaredFields) {
                    // Only instance fields hold option values.
                    if ((field.modifiers and Modifier.STATIC) == 0) {
                        // Access is forced because the option fields may not be public.
                        field.isAccessible = true
                        // Fields whose value is not an OptionValue, or is null, keep the copy's
                        // default.
                        val option = field.get(source) as? OptionValue
                        if (option != null) {
                            val fieldName = field.name
                            fieldName.startsWith("is")
                            val optionsClass = Options::class
                            val propertyName = field.name
                            var capitalized = field.name
                            if (capitalized.length > 0) {
                                capitalized = capitalized[0].uppercaseChar() + capitalized.substring(1)
                            }
                            r_2(optionsClass, propertyName, "get" + capitalized)
                            field.set(copy, OptionValue(option.value, copy))
                        }
                    }
                }
                // The two markers are added to whatever flags the new Options already holds.
                copy.setFlags(copy.getFlags() + listOf(Markers.PRIMARY, Markers.SECONDARY))
                // The copy is locked only after all fields and flags are set, so setup is not
                // blocked.
                copy.locked = true
                OptionsSnapshot(copy)
            }
            27 -> {
                val request = capture as LookupRequest
                // The key is looked up in the request's own registry and resolved on every call.
                request.registry.get(request.key).resolve()
            }
            28 -> {
                val feature = capture as MonitoringFeature
                val config = feature.config
                val core = feature.core
                val context = core.context
                val scope = feature.scope
                val executor = core.executor
                // The handler gets the feature's config, its core's context and executor, the
                // feature scope, and a provider value fetched anew on each call.
                MonitorHandler(config, feature, context, scope, executor, config.settings, config.provider.get())
            }
            else -> "Unable to find host for site " + (capture as DatadogContext).site + "; we will retry later."
        }
    }
}
