// Stand-in for Compose foundation's MutationInterruptedException (AAR-only): the cancellation a newer mutation gives the
// one it displaces.
package mutation

import java.util.concurrent.CancellationException

class MutationInterrupted(message: String) : CancellationException(message)
