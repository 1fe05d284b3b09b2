package q10

import kotlinx.coroutines.flow.MutableStateFlow

// The tickets screen's model: a the tickets shown (null while they load); onRetryOpen loads them again after an error.
class o_2 {
    @JvmField
    val a = MutableStateFlow<List<c_2>?>(null)

    @JvmField
    var loads: Int = 0

    fun onRetryOpen() {
        a.value = null
        loads++
    }
}
