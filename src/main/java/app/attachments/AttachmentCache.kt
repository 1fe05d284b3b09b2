package app.attachments

/**
 * The conversation repository's cache of attachments picked for sending; nothing reads it yet, so it
 * holds nothing.
 */
class AttachmentCache
