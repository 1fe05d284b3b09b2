package domain

import app.conversation4.CommentSender
import data.UploadService

/** Tracks what the user has read, next to the comment sender and the upload service it goes with. */
class ReadStateTracker(@JvmField val messageSender: CommentSender, @JvmField val uploadService: UploadService)
