/*
 * Checks the navigation argument named from that createNavArgument builds for
 * NavigationActionFunction(3): it must be a nullable string whose default is from_tickets_space.
 */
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
    fun ticketRoutesFromArgumentIsANullableStringFromTheTicketsSpaceByDefault() {
        // The cast to a function type is not checked for its generic parameter at runtime. The !!
        // fails the test with NullPointerException if no argument is built.
        val argument = app.util5.createNavArgument(NavigationActionFunction(3) as (NavigationStateHolder) -> Unit, "from")!!
        assertEquals(NavigationScreens.StringType, argument.argument.type)
        assertEquals(true, argument.argument.nullable)
        assertEquals("from_tickets_space", argument.argument.defaultValue)
    }

}
