package session

import java.nio.ByteBuffer

/** Buffers of a session that nothing reads are consumed whole, so the stream moves on. */
class SessionState {
    companion object {
        @JvmStatic
        fun consume(buffer: ByteBuffer) {
            buffer.position(buffer.limit())
        }
    }
}
