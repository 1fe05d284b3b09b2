package app.messaging

import app.messaging3.AppServices
import attachments.AttachmentContent
import attachments.FileContent
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment
import io.intercom.android.sdk.models.Upload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import result.UploadCancelled
import result.UploadFailure
import result.UploadTimeout

/**
 * The upload behind EventWriter: the picked file's bytes are read, the messenger server is asked
 * for an upload (it refuses a file over the workspace's size limit), the bytes are posted where
 * the upload says, and the answer is a block that refers to the uploaded file: an image block for
 * an image, else an attachment list holding the file. kind is the sender's compression setting
 * (-1: none); the bytes go as they were picked.
 */
suspend fun uploadAttachment(content: AttachmentContent, kind: Int): Result {
    val services = AppServices.get()
    val bytes = try {
        withContext(Dispatchers.IO) {
            services.application!!.contentResolver.openInputStream(content.uri)!!.use { it.readBytes() }
        }
    } catch (e: Exception) {
        return Failure(UnexpectedError(e))
    }
    val params = services.requestParams.toMap()
    services.extraParamsProvider.current().addTo(params)
    params["original_filename"] = content.name
    params["content_type"] = content.mimeType
    params["size_in_bytes"] = bytes.size
    val body = Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
    val upload = when (val created = services.components.messengerApi().createUpload(body)) {
        is result.Success -> created.body as Upload.Builder
        else -> return Failure(requestError(created))
    }
    fun field(name: String, value: String?) = MultipartBody.Part.createFormData(name, value.orEmpty())
    val file = MultipartBody.Part.createFormData("file", content.name, bytes.toRequestBody(content.mimeType.toMediaTypeOrNull()))
    val sent = services.components.fileUploadApi().uploadFile(
        upload.uploadDestination.orEmpty(), field("key", upload.key), field("acl", upload.acl),
        field("content_type", upload.contentType), field("access_key", upload.accessKey), field("policy", upload.policy),
        field("signature", upload.signature), field("success_action_status", upload.successActionStatus),
        field("metadata", upload.metadata), file,
    )
    if (sent !is result.Success) {
        return Failure(requestError(sent))
    }
    val uploaded = upload.build()
    val block = if (content is FileContent) {
        Block.Builder().withType("image").withUrl(uploaded.publicUrl).withWidth(content.width).withHeight(content.height)
    } else {
        val attachment = BlockAttachment(content.name, uploaded.publicUrl, content.mimeType, bytes.size.toLong())
        Block.Builder().withType("attachmentList").withAttachments(listOf(attachment))
    }
    return Success(block)
}

/**
 * Why a request failed: a 413 that names the limit (upload_size_limit_mb) is the size limit, any
 * other status a server error, an I/O failure a network error, anything else a client error.
 */
private fun requestError(failed: result.Result<*>): RequestError = when (failed) {
    is UploadFailure -> {
        val limit = if (failed.code != 413) null else runCatching {
            JsonParser.parseString(failed.errorBody).asJsonObject.get("upload_size_limit_mb").asString
        }.getOrNull()
        if (limit != null) UploadSizeLimitExceeded(limit) else ServerError(failed.code)
    }
    is UploadTimeout -> NetworkError(failed.exception)
    is UploadCancelled -> ClientError(failed.throwable)
    else -> UnexpectedError(IllegalStateException(failed.toString()))
}
