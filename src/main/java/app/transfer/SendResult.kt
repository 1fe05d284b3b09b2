package app.transfer

import java.io.File
import java.io.InputStream

// How sending a file ended.
sealed interface SendResult

object SendSuccess : SendResult

// Still going; the caller counts it as sent.
object SendPending : SendResult

// Failed: the stream that was read and the local copy, if any, for the caller to clean up.
class SendFailure(val stream: InputStream, val file: File?) : SendResult
