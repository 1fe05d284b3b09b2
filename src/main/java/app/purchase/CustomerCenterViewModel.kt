package app.purchase

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The customer center's model: state the screen shows (an xt.g_2; an xt.b_2 after a failure), the support
 * repository, and the plan actions. Q tries a promotional option, which the purchases SDK here never offers, so the
 * caller goes on to M (drop the pending action) and U (open where the plan is managed). wasStopped marks a real stop
 * (not a configuration change); refresh clears the state back to loading and asks for a reload (refreshRequests
 * counts the asks).
 */
open class CustomerCenterViewModel(private val repository: bu.r_2.Repository) : androidx.lifecycle.ViewModel(), bu.r_2,
    CustomerCenterHost {
    @JvmField
    val state = MutableStateFlow<Any?>(null)

    @JvmField
    val pendingAction = MutableStateFlow<Any?>(null)

    @JvmField
    var openedManageSubscriptions = false

    @JvmField
    var wasStopped = false

    @JvmField
    val refreshRequests = MutableStateFlow(0)

    fun refresh() {
        state.value = null
        refreshRequests.value = refreshRequests.value + 1
    }

    override fun getB(): bu.r_2.Repository = repository

    @Suppress("UNCHECKED_CAST")
    override fun getM(): MutableStateFlow<Any> = state as MutableStateFlow<Any>

    override fun N(message: String, error: Any?) {
        Log.e("[Purchases]", message)
        state.value = xt.b_2(message)
    }

    override fun Q(paymentDetails: Any?, option: Any?, plan: vr.d0_2?, purchase: xt.p_2?, continuation: Any?): Any? = false

    override fun M() {
        pendingAction.value = null
    }

    override fun U(plan: vr.d0_2?, context: Context?, purchase: xt.p_2?) {
        val url = plan?.e ?: return
        openedManageSubscriptions = true
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
