package app.intercom.screens

import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs

/** Screen navigation on a nav controller (SwitchingInvoker kind 22 opens a screen from a sheet). */
object Navigation {
    /**
     * Opens the screen at route (its toString) on top of the back stack. The transitions are the screen's own once
     * it is shown; defaults is the caller's default-argument mask.
     */
    @JvmStatic
    fun navigate(controller: y9.v, transitionArgs: TransitionArgs, route: Any?, defaults: Int) {
        controller.navigate(route.toString())
    }
}
