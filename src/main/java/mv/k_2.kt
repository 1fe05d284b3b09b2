package mv

/**
 * The PDF renderer's render-page message: a the page's id, b and c the width and height, d the image format (0 jpg, 1
 * png, 2 webp), e the background colour as text, f whether to crop, g and h the crop's x and y, i its height, j its
 * width, k the image quality, l whether the page renders for print.
 */
data class k_2(
    @JvmField val a: String?,
    @JvmField val b: Long?,
    @JvmField val c: Long?,
    @JvmField val d: Long?,
    @JvmField val e: String?,
    @JvmField val f: Boolean?,
    @JvmField val g: Long?,
    @JvmField val h: Long?,
    @JvmField val i: Long?,
    @JvmField val j: Long?,
    @JvmField val k: Long?,
    @JvmField val l: Boolean?,
)
