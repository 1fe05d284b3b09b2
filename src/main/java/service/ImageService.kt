package service

import request.CacheStore

/** Image loading; its disk store is opened on first use. */
class ImageService(@JvmField val lazyStore: Lazy<CacheStore>)
