package imageloader

/** A network image load to make: what to load and the size to decode it at (0: the image's own). */
class LoadRequest(@JvmField val source: NetworkConstant, @JvmField val width: Int, @JvmField val height: Int)
