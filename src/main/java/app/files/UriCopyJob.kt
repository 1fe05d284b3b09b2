/*
 * Copies a picked video Uri into app-specific storage, compresses that copy on the IO dispatcher,
 * and copies the compressed output back into the same storage. It reports either a (Uri, size)
 * pair or an error message. A single SuspendLambda class holds two coroutine bodies, selected by
 * variant: the outer body does both copies and runs an inner instance, whose body starts
 * MediaTaskCoroutine and passes back its raw outcome. The fields source, target and extra hold
 * different types in each variant and are cast back in create and invokeSuspend, so each
 * constructor only fits its own variant.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.files

import android.content.Context
import android.net.Uri

import java.io.File
import java.io.Serializable
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref.ObjectRef as y_2

import activity.lifecycle.DispatchingCallbacks as CopyResultCallback
import failures.Failures as Logger2
import app.options.TransferOptions
import storage.config.AppSpecificStorageConfiguration
import storage.config.StorageConfigBuilder as UploadConfig
import app.coroutine.MediaTaskCoroutine
import app.upload.TransferResult

/**
 * Variant 0 copies list[index] into app storage, runs a variant 1 child, then copies the location
 * it returns; variant 1 runs the compressor (MediaTaskCoroutine) and returns its outcome.
 */
class UriCopyJob : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume state: 0 on first entry and 1 once the nested call has been started. Any other value
     * on entry is treated as an illegal resume.
     */
    var label: Int = 0
    /**
     * The constructor that ran fixes this value: 0 for the outer copy-compress-copy job, 1 for the
     * compressor launcher.
     */
    val variant: Int
    val index: Int
    val appContext: Context
    /**
     * In variant 0, source is the Uri list, target the AppSpecificStorageConfiguration and extra
     * an ObjectRef. In variant 1 they are the source Uri, the first copy's path and an optional
     * reference path.
     */
    val source: Any?
    val target: Any?
    val extra: Serializable?
    val config: UploadConfig
    /**
     * Failures are reported through resumeWithFailure, while success directly resumes the
     * continuation kept in callback.target.
     */
    val callback: CopyResultCallback

    /**
     * Builds the inner variant 1 job; the outer job creates it with a null continuation and
     * supplies itself as the continuation of the call that runs it.
     */
    constructor(
        index: Int,
        context: Context,
        uri: Uri,
        path: String,
        referencePath: String?,
        config: UploadConfig,
        callback: CopyResultCallback,
        continuation: kotlin.coroutines.Continuation<Any?>?
    ) : super(2, continuation) {
        this.variant = 1
        this.index = index
        this.appContext = context
        this.source = uri
        this.target = path
        this.extra = referencePath
        this.config = config
        this.callback = callback
    }

    /**
     * Builds the outer variant 0 job for list[index]; both copies are saved under
     * config.videoNames[index].
     */
    constructor(
        context: Context,
        list: List<*>,
        index: Int,
        storageConfiguration: AppSpecificStorageConfiguration,
        config: UploadConfig,
        reference: y_2<*>,
        callback: CopyResultCallback,
        continuation: kotlin.coroutines.Continuation<Any?>?
    ) : super(2, continuation) {
        this.variant = 0
        this.appContext = context
        this.source = list
        this.index = index
        this.target = storageConfiguration
        this.config = config
        this.extra = reference
        this.callback = callback
    }

    /**
     * Returns a copy of this job with the same fields but the given continuation, so each start
     * gets its own state machine beginning at label 0; the scope argument is not used.
     */
    override fun create(obj: Any?, continuation: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        when (variant) {
            0 -> {
                val list = this.source as List<*>
                val storageConfiguration = this.target as AppSpecificStorageConfiguration
                val reference = this.extra as y_2<*>
                return UriCopyJob(appContext, list, index, storageConfiguration, config, reference, callback, continuation as kotlin.coroutines.Continuation<Any?>)
            }
            else -> {
                val uri = this.source as Uri
                val path = this.target as String
                val referencePath = this.extra as String?
                return UriCopyJob(index, appContext, uri, path, referencePath, config, callback, continuation as kotlin.coroutines.Continuation<Any?>)
            }
        }
    }

    /**
     * Creates a fresh copy through create and runs its body at once with Unit, returning either
     * its result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val continuation = p1 as kotlin.coroutines.Continuation<*>
        when (variant) {
            0 -> return (create(p0 as kotlinx.coroutines.CoroutineScope, continuation) as UriCopyJob).invokeSuspend(Result.success(Unit))
            else -> return (create(p0 as kotlinx.coroutines.CoroutineScope, continuation) as UriCopyJob).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        val extra = this.extra
        val target = this.target
        val source = this.source
        val suspended: Any? = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val storageConfiguration = target as AppSpecificStorageConfiguration
                val reference = extra as y_2<*>
                val list = source as List<*>
                val config = this.config
                val names = config.videoNames
                val context = this.appContext
                val callback = this.callback
                val unit = Unit
                val index = this.index
                var outcome: Any? = null
                // A resume only lands here after the nested call suspended, so label must be 1; p0
                // then carries the inner job's outcome, and a failure inside it is caught and
                // reported below.
                if (label != 0) {
                    if (label != 1) {
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        p0.getOrThrow()
                        outcome = p0.getOrThrow()
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine stops instead of turning it
                        // into an error message; every other exception goes to the callback.
                        throw e
                    } catch (e: Exception) {
                        callback.resumeWithFailure(e.message ?: "An error has occurred!")
                        return unit
                    }
                } else {
                    p0.getOrThrow()
                    try {
                        // First copy: resolves list[index] and writes it into storageConfiguration
                        // under names[index]; an index past the end of either list throws and is
                        // reported through the callback.
                        val copied = UriFileHelper.copyToFile(
                            context,
                            UriFileHelper.resolveUri(list[index] as Uri, context),
                            storageConfiguration,
                            false,
                            names[index] as String
                        )
                        // When the first copy yields no file, the job reports a failure through the
                        // callback.
                        if (copied == null) {
                            callback.resumeWithFailure("An error has occurred!")
                            return unit
                        }
                        val jobIndex = this.index
                        val jobContext = this.appContext
                        val uri = list[jobIndex] as Uri
                        val path = copied.path
                        // The ObjectRef's element, when set, is a File whose path goes to the
                        // compressor as a reference path; otherwise null is passed.
                        val referenceFile = reference.element as File?
                        val referencePath: String?
                        if (referenceFile != null) {
                            referencePath = referenceFile.path
                        } else {
                            referencePath = null
                        }
                        // Set before the nested call so that, if the call suspends, the later
                        // resume takes the label 1 branch with the inner outcome.
                        label = 1
                        // Runs a new variant 1 job with Dispatchers.IO, passing this job as the
                        // continuation that will receive its outcome.
                        outcome = s50.d0_2.M(
                            kotlinx.coroutines.Dispatchers.IO,
                            UriCopyJob(jobIndex, jobContext, uri, path, referencePath, config, callback, null),
                            this
                        )
                        // On suspension the marker is passed up so the caller waits; otherwise the
                        // returned outcome is used right away below.
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        callback.resumeWithFailure(e.message ?: "An error has occurred!")
                        return unit
                    }
                }
                val result: TransferResult
                // The outcome's fields are mapped into a TransferResult, and its output path, when
                // present, becomes the file Uri used as the source of the second copy.
                try {
                    // An outcome that is not the compressor's wy.b_2 is reported through the callback.
                    result = (outcome as wy.b_2).let { TransferResult(it.b, it.c, it.e?.let { p -> Uri.fromFile(File(p)) }, it.d) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    callback.resumeWithFailure(e.message ?: "An error has occurred!")
                    return unit
                }
                // A failed compression ends the job with its own error message, or with the
                // generic text when it has none.
                if (!result.success) {
                    val error = result.errorMessage
                    callback.resumeWithFailure(error ?: "An error has occurred!")
                    return unit
                }
                val copied: File?
                try {
                    // Second copy: reads the compressed output back into the same storage under
                    // the same name, names[index].
                    copied = UriFileHelper.copyToFile(context, result.location, storageConfiguration, false, names[index] as String)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    callback.resumeWithFailure(e.message ?: "An error has occurred!")
                    return unit
                }
                // The reported size is the compressor's value, not the size of the copied file.
                val size = result.size
                val path: String?
                if (copied != null) {
                    path = copied.path
                } else {
                    callback.resumeWithFailure("An error has occurred!")
                    return unit
                }
                val uri = Uri.fromFile(if (path != null) File(path) else null)
                // Success resumes callback.target directly with Pair(file Uri of the second copy,
                // size); returning Unit then completes this coroutine.
                val continuation = callback.target as kotlin.coroutines.Continuation<Any?>
                continuation.resumeWith(Result.success(Pair(uri, size)))
                return unit
            }
            else -> {
                // Inner body: starts MediaTaskCoroutine with the source Uri, index, first-copy
                // path, optional reference path and default TransferOptions, plus config's quality
                // and min-bitrate flag.
                var outcome: Any?
                if (label != 0) {
                    // On resume, p0 holds the compressor's outcome, which becomes this job's
                    // result; a failure is rethrown to the outer job.
                    if (label == 1) {
                        p0.getOrThrow()
                        outcome = p0.getOrThrow()
                    } else {
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    p0.getOrThrow()
                    val uri = source as Uri
                    val path = target as String
                    val referencePath = extra as String?
                    val options = TransferOptions()
                    // Set before starting the compressor so that a resume returns the value passed in
                    // p0.
                    label = 1
                    outcome = s50.d0_2.M(
                        kotlinx.coroutines.Dispatchers.IO,
                        MediaTaskCoroutine(appContext, uri, this.index, ty.b_2(config.quality, config.isMinBitrateCheckEnabled), path, referencePath, options) as Function2<Any?, Any?, Any?>,
                        this
                    )
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                // Returns the compressor's outcome or COROUTINE_SUSPENDED; in both cases the outer
                // job receives the same value, either directly or through its label 1 resume.
                return outcome
            }
        }
    }
}
