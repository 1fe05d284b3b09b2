package app.intercom.screens

import app.navigation.AnimationCallback
import app.navigation.NavigationScreens
import app.navigation.NavigationStateHolder
import app.purchases.TransitionEntry
import app.transitions.TransitionStyle
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationFunctionsTest {
    @Test
    fun ticketsRouteNavigatesWithAnimation() {
        val holder = NavigationStateHolder()
        NavigationActionFunction(3).invoke(holder)
        assertEquals(Triple(NavigationScreens.routeScreen, true, "from_tickets_space"), holder.requests.single())
    }

}
