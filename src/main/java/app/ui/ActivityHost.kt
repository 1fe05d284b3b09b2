package app.ui

import androidx.lifecycle.i1_2
import androidx.lifecycle.j1_2
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The activity the screens are shown in: close ends it. Its screens' view models are kept in the
 * activity's own store when the activity keeps one, else in the host's; they are made with no
 * creation extras.
 */
open class ActivityHost(@JvmField val activity: android.app.Activity?) : i.k_2(), j1_2 {
    private val ownStore by lazy { i1_2() }

    override fun getViewModelStore(): i1_2 = (activity as? j1_2)?.viewModelStore ?: ownStore

    val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    open fun close() {
        activity?.finish()
    }

    fun finish() {
        activity?.finish()
    }

    /** The activity's own back navigation, as the screens' back actions hand on to it: navigateUp and handleBack press back. */
    inner class Back {
        fun navigateUp() = handleBack()

        @Suppress("DEPRECATION")
        fun handleBack() {
            activity?.onBackPressed()
        }
    }

    fun navController() = Back()

    fun backDispatcher() = Back()
}
