package imaging

/** Decodes an animated GIF from [source] with [options]; runs as the last kind of androidx.lifecycle.x0_2. */
class GifDecoder(@JvmField val source: BitmapDecoder.Source, @JvmField val options: BitmapDecoder.Options)
