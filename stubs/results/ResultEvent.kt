// Stand-in for a bundled SDK's result delivery (AAR-only): the payload and the receiver it goes to once mapped.
package results

class ResultEvent(@JvmField val receiver: java.util.function.Consumer<Any?>, @JvmField val payload: Any?)
