package proto

/** A message that may carry extension fields besides its own. */
open class ExtendableProto(@JvmField val extensions: ExtensionFields)
