/*
 * Runs one of four unrelated actions, chosen by type, and reads p1 as a different object in each.
 * Type 0 sizes an autofill ViewStructure from edge coordinates. Type 1 starts a coroutine on a
 * CustomerCenterViewModel. Type 2 emits a Compose row of a section's items. Any other type binds a
 * SQL query and builds an SQLiteCursor. The arguments are cast without checks, so the caller must
 * pass the types each branch expects or a ClassCastException is thrown. Only the cursor branch
 * returns something other than Unit.
 */
package app.ui

import app.purchases.AnimatedScope
import app.layout.Alignments
import app.layout.ComposedModifiers
import app.layout.Modifiers
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.view.ViewStructure
import androidx.lifecycle.viewModelScope
import app.dispatch2.CoroutineTaskContinuation
import app.purchase.CustomerCenterViewModel
import app.avatar2.NodeHelpers
import app.format.ItemHandler
import app.format.Section
import j0.RowMeasurePolicies
import k1.ComposeUpdates
import k1.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import va.SqlQuery
import app.util5.ItemRow
import wa.QueryProgram
import ws.Dimens
import xt.ConfigHolder
import z2.NodeUpdaters
import java.util.Objects

/**
 * Four-argument callback whose behaviour is chosen by [type]: setting view structure dimensions,
 * launching a request from the view model, rendering a row of items, or creating a SQLite cursor.
 */
class ViewCursorLambda(
    val p1: Any?,
    val type: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /** The autofill callbacks kept per semantics id while view structures are filled (kind 0 sizes them). */
    val registry: MutableMap<Int, app.autofill.StructureCallback> = HashMap()

    /**
     * Function types are erased at runtime, so the casts to lambda types below cannot be checked
     * and need this suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? = when (type) {
        0 -> {
            // The coordinates arrive boxed as Number and are truncated with toInt, so fractional
            // values lose their fraction.
            val left = (arg1 as Number).toInt()
            val top = (arg2 as Number).toInt()
            val right = (arg3 as Number).toInt()
            // setDimens takes left, top, scroll x, scroll y, width and height. The scroll is fixed
            // at 0 and the size comes from the edges: left 10 and right 110 give a width of 100.
            val bottom = (arg4 as Number).toInt()
            (p1 as ViewStructure).setDimens(
                left,
                top,
                0,
                0,
                right - left,
                bottom - top,
            )
            // The branch returns Unit because Function4 must always yield a value.
            Unit
        }

        1 -> {
            val name = arg1 as String
            val email = arg2 as String
            val onSuccess = arg3 as () -> Any?
            val onError = arg4 as () -> Any?
            val viewModel = p1 as CustomerCenterViewModel
            // The coroutine is launched only while the state holds a ConfigHolder; in any other
            // state nothing runs and neither callback is invoked.
            if (viewModel.state.value is ConfigHolder) {
                // The block holds the name, email, view model and both callbacks. Because it runs
                // in viewModelScope, it is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(
                    block = CoroutineTaskContinuation(name, email, viewModel, onSuccess, onError, null, 2) as suspend CoroutineScope.() -> Unit,
                )
            }
            Unit
        }

        2 -> {
            // The scope is cast only as a type check; its value is not used.
            arg1 as AnimatedScope
            val section = arg2 as Section
            val composer = arg3 as Composer
            (arg4 as Number).toInt()
            val verticalAlignment = Alignments.CenterVertically
            val arrangement = j0.j_2.i(Dimens.small, Alignments.Start)
            val handler = p1 as ItemHandler
            val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(arrangement, verticalAlignment, composer, 48)
            val keyHash = ComposeUpdates.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap()
            val modifier = ComposedModifiers.materialize(Modifiers.Empty, composer)
            val constructor = NodeUpdaters.Constructor
            // Emit the row layout node and apply its properties.
            composer.startReusableNode()
            // A new node is created only while the composer is inserting; on recomposition the
            // node already in the slot table is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The node's measure policy, composition locals, key hash and modifier are applied
            // through the composer's node updaters.
            ComposeUpdates.set(NodeUpdaters.SetMeasurePolicy, measurePolicy, composer)
            ComposeUpdates.set(NodeUpdaters.SetLocalMap, localMap, composer)
            val setKeyHash = NodeUpdaters.SetKeyHash
            // The key hash is written only on first insertion or when the remembered value differs
            // from the current hash.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUpdates.set(NodeUpdaters.SetModifier, modifier, composer)
            // The item loop sits in its own replaceable group, so the number of emitted rows can
            // change between compositions.
            composer.startReplaceableGroup(965659384)
            for (item in section.items) {
                ItemRow.render(item, handler, composer, 0)
            }
            // The ends close in reverse order of the starts: first the item group, then the node
            // opened by startReusableNode.
            composer.end(false)
            composer.end(true)
            Unit
        }

        else -> {
            // The database argument is cast only as a type check and is not passed to the cursor.
            arg1 as SQLiteDatabase?
            val driver = arg2 as SQLiteCursorDriver?
            val editTable = arg3 as String?
            val query = arg4 as SQLiteQuery?
            (p1 as SqlQuery).bindTo(QueryProgram(Objects.requireNonNull(query)))
            // The query is bound before the cursor is built, and requireNonNull throws on a null
            // query before any cursor exists. The new cursor is the branch's result.
            SQLiteCursor(driver, editTable, query)
        }
    }
}
