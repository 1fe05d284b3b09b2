package app.viewmodels

/** A customer-centre screen's view model: its coroutines run in its viewModelScope. */
open class ScreenViewModel : androidx.lifecycle.d1_2()
