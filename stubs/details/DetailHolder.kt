// Stand-in for a suspended call's holder under the name details.DetailHolder (kotlinx.coroutines' internals): the
// continuation waiting on it.
package details

class DetailHolder(@JvmField val continuation: kotlin.coroutines.Continuation<Any?>)
