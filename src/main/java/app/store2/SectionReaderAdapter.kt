package app.store2

import media.ByteReader

/** Feeds a section reader the payloads of its PID: each payload is one whole section here. */
class SectionReaderAdapter(@JvmField val reader: SectionReader) {
    fun consume(payload: ByteReader) {
        reader.consume(payload)
    }
}
