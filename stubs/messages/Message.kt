// Stand-in for the message a ConsumerHolder's consumer takes (outside code, in no file).
package messages

class Message(@JvmField val payload: Any?)
