// Stand-in for Compose UI's AwaitPointerEventScope under the name u2.TouchScope (AAR-only): awaitEvent suspends until
// the next pointer event of the given pass arrives (an ItemsSnapshot).
package u2

interface TouchScope {
    suspend fun awaitEvent(pass: DispatcherType): Any
}
