package o00

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The page viewer's view model: its state (e_3, also d) starts on the first page of the document; c is the save job
// running, if any.
class c_2(details: k00.f_2) {
    private val state = MutableStateFlow(l00.a_2(details.pages, 0, details.f.e))

    @JvmField val e_3: StateFlow<l00.a_2> = state
    @JvmField val d: StateFlow<l00.a_2> = state
    @JvmField var c: Job? = null

    // Requests to save the document, newest last.
    @JvmField val saveRequests: MutableList<String> = ArrayList()

    fun onPageNavigated(page: Int) {
        state.value = state.value.copy(b = page)
    }

    fun save(documentName: String) {
        saveRequests.add(documentName)
    }
}
