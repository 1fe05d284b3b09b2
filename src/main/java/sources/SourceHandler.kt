package sources

/** What a SdkHelpers2 source wraps (sourcekinds.WrappedSource); a NoSource has none. */
interface SourceHandler
