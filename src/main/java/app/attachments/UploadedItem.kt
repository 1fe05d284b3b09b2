package app.attachments

/** An attachment that is uploaded (attachment: the file as uploaded, with its address); its preview can be shown. */
class UploadedItem(@JvmField val attachment: io.intercom.android.sdk.blocks.lib.models.BlockAttachment)
