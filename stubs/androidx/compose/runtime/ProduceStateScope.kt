// Stand-in for Compose runtime's ProduceStateScope (AAR-only): the state produceState's block sets, in its scope.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope
