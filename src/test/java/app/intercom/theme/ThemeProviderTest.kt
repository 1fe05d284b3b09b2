/*
 * Composes ThemeProvider.ProvideTheme with the global mode override unset or set to dark, and
 * captures two things from inside the content: the colour set ThemeState reports and a colour read
 * from the composition. Both captures are then compared across modes. Because overrideMode is
 * global, reset clears it after each test.
 */
package app.intercom.theme

import k1.g0_2
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeProviderTest {
    @After
    fun reset() {
        ThemeState.overrideMode = null
    }

    private fun provided(mode: ThemeMode?): Pair<LocalConfig, Long> {
        ThemeState.overrideMode = mode
        var colors: LocalConfig? = null
        var contentColor = 0L
        // colors stays null if the content is never invoked, so the !! on return fails the test in
        // that case.
        val content = u1.c_2(object : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
            override fun invoke(c: Any?, changed: Any?): Any {
                colors = ThemeState.colors(c as g0_2)
                contentColor = (c.j(app.ui4.k1_2.a) as app.sntp.v).a
                return Unit
            }
        }, true, 1)
        g0_2().a { c, _ -> ThemeProvider.ProvideTheme(null, null, null, content, c as g0_2, 0, 1) }
        return colors!! to contentColor
    }

    @Test
    fun themeModePicksTheBuiltInSetAndItsTextColour() {
        val (light, lightText) = provided(null)
        val (dark, darkText) = provided(ThemeMode.DARK)
        assertEquals(true, light.isLight)
        assertEquals(false, dark.isLight)
        // The colour read inside the content must equal the chosen set's default text colour, in
        // each mode.
        assertEquals(light.textColors.defaultColor, lightText)
        assertEquals(dark.textColors.defaultColor, darkText)
        // The two translucent ramps swap halves between the sets.
        assertArrayEquals(dark.ramp.contrast, light.ramp.base)
        // The dark capture must equal the built-in dark set exactly.
        assertEquals(ThemeDefaults.darkColors(), dark)
    }
}
