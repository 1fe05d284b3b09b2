package contentstate

/** Loading the content failed, for reason. */
class ContentFailed(@JvmField val reason: Any?)
