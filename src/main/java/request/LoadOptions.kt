package request

import size.Size

/** The options an image is loaded with: the size it is wanted at. */
class LoadOptions(@JvmField val size: Size)
