package imaging

/** An image that comes from an app resource, with the density of the resource's folder. */
class ResourceMetadata(@JvmField val density: Int)
