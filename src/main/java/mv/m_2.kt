package mv

/** A rendered PDF page: a the image file's path, b and c its width and height in pixels. */
data class m_2(@JvmField val a: String, @JvmField val b: Long, @JvmField val c: Long)
