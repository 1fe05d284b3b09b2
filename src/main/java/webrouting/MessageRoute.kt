package webrouting

/**
 * Where messages posted by a web page go. Kind 1 sends them to an OwnershipCallback, any other
 * kind to a WebBridgeController.
 */
class MessageRoute(@JvmField val routeKind: Int, @JvmField val receiver: Any?)
