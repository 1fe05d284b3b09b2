package imageloader

/** Where a network image is loaded from: its URL and the position of the item showing it. */
class NetworkConstant(@JvmField val url: String, @JvmField val position: Int)
