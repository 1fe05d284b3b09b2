package viewmodel

/** The view model behind the app's composed content: the state it is drawn from and what picks its widgets. */
class ComposeViewModel : androidx.lifecycle.d1_2() {
    @JvmField
    var selector: Any? = null

    @JvmField
    var model: Any? = null
}
