// Stand-in for kotlinx.coroutines' internal flow-abort exception (not public API): thrown by a collector
// to stop collection, carrying the collector that threw it.
package flowcontrol

import java.util.concurrent.CancellationException

class CollectionAborted(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
