package app.events

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.attachments.AttachmentItem
import app.attachments.AttachmentList
import app.attachments.AttachmentLoader
import app.attachments.AttachmentsContent
import app.attachments.UploadedItem
import app.attachments.Uploading
import app.messaging.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * What a file question's picker hands back (kind 20): the picked files (their URIs), read for their names, join the
 * files answers already holds as the question's answer, handed to onAnswer; each is then uploaded through the
 * messenger's upload request, its state going from started to uploaded (with the file as uploaded) or failed.
 */
class FileSelectionLambda(
    @JvmField val answers: AttachmentsContent,
    @JvmField val onAnswer: Function1<Any?, Any?>,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        if (kind != 20) throw IllegalStateException("Unknown selection kind $kind")
        GlobalScope.launch(Dispatchers.IO) {
            val files = (picked as List<*>).map { AttachmentLoader.load(context, it.toString(), app.messengerconfig.AppConfig()) }
            val added = files.map { AttachmentItem(mutableStateOf<Any?>(Uploading.STARTED), AttachmentItem.File(it.name, it.uri)) }
            onAnswer.invoke(AttachmentList((answers as? AttachmentList)?.items.orEmpty() + added))
            for ((item, file) in added.zip(files)) {
                val sent = app.messaging.uploadAttachment(attachments.Event(file.mimeType, file.size, file.name, file.uri), -1)
                item.state.value = if (sent is Success) UploadedItem(sent.block.build().attachments.single()) else Uploading.FAILED
            }
        }
    }
}
