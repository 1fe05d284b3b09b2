package app.intercom.ui

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment

/**
 * Click actions by kind on an attachment; kind 0 saves it to Downloads through the download manager, saying so with
 * the given messages: permissionDenied when storage may not be written (before Android 10), saving when the download
 * starts (the download manager tells when it is done), somethingWentWrong when it cannot start.
 */
class AttachmentSaveAction(
    @JvmField val context: Context,
    @JvmField val attachment: BlockAttachment,
    @JvmField val saving: String,
    @JvmField val fileSaved: String,
    @JvmField val somethingWentWrong: String,
    @JvmField val permissionDenied: String,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind != 0) throw IllegalStateException("Unknown action kind $kind")
        if (Build.VERSION.SDK_INT < 29 &&
            context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(context, permissionDenied, Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val request = DownloadManager.Request(Uri.parse(attachment.url))
                .setTitle(attachment.name)
                .setMimeType(attachment.contentType)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, attachment.name)
            (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            Toast.makeText(context, saving, Toast.LENGTH_SHORT).show()
        } catch (e: RuntimeException) {
            Toast.makeText(context, somethingWentWrong, Toast.LENGTH_SHORT).show()
        }
    }
}
