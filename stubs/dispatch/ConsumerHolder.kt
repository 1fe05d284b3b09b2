// Stand-in for a message consumer holder (outside code, in no file): the consumer a posted message goes to.
package dispatch

class ConsumerHolder(@JvmField val consumer: java.util.function.Consumer<messages.Message>)
