/*
 * Renders one of eleven composables, chosen by kind, from three untyped arguments held by the
 * object. Each branch casts the arguments to the types its target needs, so a kind paired with the
 * wrong arguments throws ClassCastException while composing. Kinds 0 through 9 each have their own
 * target, and any other value, negative ones included, falls through to ActionButtons.Content.
 */
package app.restore

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.callbacks.Callbacks
import app.compose4.SectionModel
import app.ui4.Surface2
import app.compose4.SurfaceModel
import app.lists.ListContent
import app.paywall3.AppTheme
import app.settings.SettingsActions
import app.settings.SettingsState
import app.shortcuts.ShortcutUtils
import app.util5.ActionButtons
import app.util5.AppUtils3
import app.util5.ListDividerContent
import app.util5.SubscriptionUi
import app.util5.UiUtils
import f2.n_2
import app.ui4.h4_2
import j0.c2_2
import u1.c_2
import app.compose4.a0_2
import app.compose4.o1_2
import java.util.ArrayList

private class ComposableContent(
    val kind: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The kind is fixed at construction, so one instance always renders the same target;
        // recomposition changes what is shown only through the captured arguments.
        when (kind) {
            0 -> UiUtils.EmailInput(
                arg0 as EmailInputState,
                arg1 as AppTheme,
                arg2 as n_2
            )
            1 -> SubscriptionUi.ItemList(
                arg0 as List<Any?>,
                arg1 as AppTheme,
                arg2 as (Any?) -> Unit
            )
            // Here arg1 goes first and arg0 second, the reverse of most branches, so callers must
            // put the callback in arg0 and the theme in arg1.
            2 -> ShortcutUtils.ActionContent(
                arg1 as AppTheme,
                arg0 as (Any?) -> Unit,
                arg2 as Modifier
            )
            3 -> ListDividerContent.Items(
                arg0 as SettingsState,
                arg1 as Callbacks,
                arg2 as SettingsActions
            )
            4 -> ListContent.RowItems(
                arg0 as c2_2,
                arg1 as Modifier,
                arg2 as ArrayList<Any?>
            )
            5 -> ListContent.ColumnItems(
                arg0 as List<Any?>,
                arg1 as Callbacks,
                arg2 as c_2
            )
            6 -> Surface2.StateSurface(
                arg0 as SurfaceModel,
                arg1 as h4_2,
                arg2 as (Any?) -> Unit
            )
            7 -> Surface2.SectionSurface(
                arg0 as SectionModel,
                arg1 as Modifier,
                arg2 as (Any?) -> Unit
            )
            // The lambda in arg2 takes two arguments and returns a value, unlike the one-argument
            // callbacks in the other branches.
            8 -> a0_2.c(
                arg0 as o1_2,
                arg1 as Modifier,
                arg2 as (Any?, Any?) -> Any?
            )
            9 -> AppUtils3.OptionList(
                arg0 as List<Any?>,
                arg1 as Modifier,
                arg2 as c_2
            )
            else -> ActionButtons.Content(
                arg1 as AppTheme,
                arg0 as () -> Unit,
                arg2 as () -> Unit
            )
        }
    }
}
