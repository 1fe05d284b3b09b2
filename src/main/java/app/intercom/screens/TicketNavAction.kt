package app.intercom.screens

import app.ui.ActivityHost
import app.navigation.SheetController
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to a local back-navigation function. Modes 0 and 1 dismiss through the
// controller or finish the activity; every other mode falls back to the activity's
// navigation when the controller has nothing to show.
class TicketNavAction(
    @JvmField val mode: Int,
    @JvmField val activity: ActivityHost,
    @JvmField val state: SheetController,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    if (mode == 2 || mode == 3) "onBackClicked" else "navigateUp",
    if (mode == 2 || mode == 3)
        "ticketDetailDestination\$onBackClicked(Landroidx/navigation/NavHostController;Landroidx/activity/ComponentActivity;)V"
    else
        "createTicketDestination\$navigateUp(Landroidx/navigation/NavHostController;Landroidx/activity/ComponentActivity;)V",
    0,
),
    () -> Any? {

    override fun invoke(): Unit {
        if (mode == 0 || mode == 1) {
            // The activity finishes only when tryDismiss returns false, so one call never both
            // dismisses and finishes.
            if (!state.tryDismiss())
                activity.finish()
        } else {
            // An open sheet takes the back press first; the navigation stack is popped only when
            // no sheet is showing.
            if (state.currentSheet() == null)
                activity.navController().navigateUp()
            else
                state.tryDismiss()
        }
        return Unit
    }
}
