package app.files

import android.content.Context
import android.net.Uri

import java.io.File
import java.io.Serializable
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.y_2

import app.callbacks.CopyResultCallback
import app.lambdas.Logger2
import app.options.TransferOptions
import storage.config.AppSpecificStorageConfiguration
import app.storage.config.UploadConfig
import app.transfer.TransferJob
import app.upload.TransferResult

/**
 * Variant 0 copies list[index] into app storage, runs a variant 1 child, then copies the location
 * it returns; variant 1 runs TransferJob and returns its outcome.
 */
class UriCopyJob : s20.j_2, a30.p_2<Any?, Any?, Any?> {
    var label: Int = 0
    val variant: Int
    val index: Int
    val context: Context
    val source: Any?
    val target: Any?
    val extra: Serializable?
    val config: UploadConfig
    val callback: CopyResultCallback

    constructor(
        index: Int,
        context: Context,
        uri: Uri,
        path: String,
        referencePath: String?,
        config: UploadConfig,
        callback: CopyResultCallback,
        continuation: q20.e_2<Any?>?
    ) : super(2, continuation) {
        // Variant 1 keeps the uri, path and reference path in source, target and extra.
        this.variant = 1
        this.index = index
        this.context = context
        this.source = uri
        this.target = path
        this.extra = referencePath
        this.config = config
        this.callback = callback
    }

    constructor(
        context: Context,
        list: List<*>,
        index: Int,
        storageConfiguration: AppSpecificStorageConfiguration,
        config: UploadConfig,
        reference: y_2<*>,
        callback: CopyResultCallback,
        continuation: q20.e_2<Any?>?
    ) : super(2, continuation) {
        // Variant 0 keeps the list, storage configuration and reference in the same fields, so
        // every cast elsewhere must follow this layout.
        this.variant = 0
        this.context = context
        this.source = list
        this.index = index
        this.target = storageConfiguration
        this.config = config
        this.extra = reference
        this.callback = callback
    }

    override fun create(obj: Any?, continuation: q20.e_2<*>): q20.e_2<m20.a0_2> {
        when (variant) {
            0 -> {
                // create reads the fields back by variant and rebuilds the same kind of job.
                val list = this.source as List<*>
                val storageConfiguration = this.target as AppSpecificStorageConfiguration
                val reference = this.extra as y_2<*>
                return UriCopyJob(context, list, index, storageConfiguration, config, reference, callback, continuation as q20.e_2<Any?>)
            }
            else -> {
                val uri = this.source as Uri
                val path = this.target as String
                val referencePath = this.extra as String?
                return UriCopyJob(index, context, uri, path, referencePath, config, callback, continuation as q20.e_2<Any?>)
            }
        }
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val continuation = p1 as q20.e_2<*>
        when (variant) {
            0 -> return (create(p0 as s50.b0_2, continuation) as UriCopyJob).invokeSuspend(m20.a0_2.a)
            else -> return (create(p0 as s50.b0_2, continuation) as UriCopyJob).invokeSuspend(m20.a0_2.a)
        }
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val extra = this.extra
        val target = this.target
        val source = this.source
        val suspended: Any? = r20.a_2.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val storageConfiguration = target as AppSpecificStorageConfiguration
                val reference = extra as y_2<*>
                val list = source as List<*>
                val config = this.config
                val names = config.names
                val context = this.context
                val callback = this.callback
                val unit = m20.a0_2.a
                val index = this.index
                var outcome: Any? = null
                // Label 1 means the child job has resumed this one with its result; any other
                // label throws.
                if (label != 0) {
                    if (label != 1) {
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        m20.a_2.g(p0)
                        outcome = p0
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so it is never reported to the callback as a
                        // copy error.
                        throw e
                    } catch (e: Exception) {
                        // Any other failure resumes the callback with the message, or with a
                        // fallback text when the message is null.
                        callback.resumeWithError(e.message ?: "An error has occurred!")
                        return unit
                    }
                } else {
                    m20.a_2.g(p0)
                    try {
                        val copied = UriFileHelper.copyToFile(
                            context,
                            UriFileHelper.resolveUri(list[index] as Uri, context),
                            storageConfiguration,
                            false,
                            names[index] as String
                        )
                        // When the first copy yields no file, the job ends without resuming the
                        // callback.
                        if (copied == null) {
                            return unit
                        }
                        val jobIndex = this.index
                        val jobContext = this.context
                        val uri = list[jobIndex] as Uri
                        val path = copied.path
                        // The child gets the original uri, the copied file's path, and
                        // reference.a's path when it is set.
                        val referenceFile = reference.a as File?
                        val referencePath: String?
                        if (referenceFile != null) {
                            referencePath = referenceFile.path
                        } else {
                            referencePath = null
                        }
                        // Set before the call so that a later resume enters the label 1 branch.
                        label = 1
                        outcome = s50.d0_2.M(
                            s50.o0_2.a,
                            UriCopyJob(jobIndex, jobContext, uri, path, referencePath, config, callback, null),
                            this
                        )
                        // If the child finishes without suspending, its outcome is used directly
                        // below.
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        callback.resumeWithError(e.message ?: "An error has occurred!")
                        return unit
                    }
                }
                val result: TransferResult
                try {
                    // An outcome that is not a TransferResult is reported through the callback.
                    result = outcome as TransferResult
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    callback.resumeWithError(e.message ?: "An error has occurred!")
                    return unit
                }
                if (!result.success) {
                    val error = result.errorMessage
                    // A failed transfer reports its errorMessage, falling back to the generic
                    // text.
                    callback.resumeWithError(error ?: "An error has occurred!")
                    return unit
                }
                val copied: File?
                try {
                    // The transfer's location is copied again under the same name, names[index].
                    copied = UriFileHelper.copyToFile(context, result.location, storageConfiguration, false, names[index] as String)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    callback.resumeWithError(e.message ?: "An error has occurred!")
                    return unit
                }
                val size = result.size
                val path: String?
                if (copied != null) {
                    path = copied.path
                } else {
                    path = null
                }
                val uri = Uri.fromFile(if (path != null) File(path) else null)
                val continuation = callback.continuation as q20.k_2
                // The caller's continuation is resumed with the file uri and the transfer size.
                continuation.resumeWith(m20.k_2(uri, size))
                return unit
            }
            else -> {
                var outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        m20.a_2.g(p0)
                        outcome = p0
                    } else {
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    m20.a_2.g(p0)
                    val uri = source as Uri
                    val path = target as String
                    val referencePath = extra as String?
                    val options = TransferOptions()
                    // Set before starting TransferJob so that a resume returns the value passed in
                    // p0.
                    label = 1
                    outcome = s50.d0_2.M(
                        s50.o0_2.a,
                        TransferJob(context, uri, this.index, config, path, referencePath, options, null),
                        this
                    )
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                // The suspended marker is returned as it is, which tells the caller this job has
                // suspended.
                return outcome
            }
        }
    }
}
