/*
 * Runs one of three searches in a single AttributesSerializer subclass, chosen by kind, with
 * payload and state holding the inputs and the mutable result. The caller passes elements to test,
 * and for kind 2 to accept as well, while test returns true, then reads the outcome with get. Kind
 * 0 reports whether any value matched, kind 1 sorts an Item into a FilterState, and kind 2 yields
 * the first matching Attribute.
 */
package app.filter

import app.attributes.Attribute
import app.items.Item
import app.util5.ScreenHelpers
import app.visibility.FilterLists
import app.visibility.FilterState
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class FilterAction(
    val payload: Any?,
    val state: Serializable,
    val kind: Int,
) : AttributesSerializer() {

    /**
     * Builds the kind 2 search, with the shared result reference in payload and the predicate in
     * state.
     */
    constructor(result: Ref.ObjectRef<Any?>, predicate: Function1<Attribute, Boolean>) : this(kind = 2, payload = result, state = predicate as Lambda<*>)

    override fun accept(value: Any?) {
        when (kind) {
            2 -> {
                val attribute = value as Attribute
                val result = payload as Ref.ObjectRef<Any?>
                // Only the first match is stored; later matches leave it unchanged.
                if (result.element == null && (state as Function1<Attribute, Boolean>).invoke(attribute)) {
                    result.element = attribute
                }
            }
        }
    }

    override fun test(value: Any?): Boolean {
        when (kind) {
            0 -> {
                val found = state as BooleanArray
                if ((payload as Function1<Any?, Boolean>).invoke(value)) {
                    found[0] = true
                }
                // The flag stays set, so test returns false from the first match on, including for
                // the matching value itself.
                return !found[0]
            }

            1 -> {
                val element = value as Item
                val result = state as Ref.ObjectRef<FilterState?>
                val signature = ScreenHelpers.qualifiedName(element, payload as String)
                // Lists are checked hidden, then visible, then dropped, so an Item in several
                // lists takes the first. With no match, the result stays null and the search goes
                // on.
                if (FilterLists.hidden.contains(signature)) {
                    result.element = FilterState.HIDDEN
                } else {
                    if (FilterLists.visible.contains(signature)) {
                        result.element = FilterState.VISIBLE
                    } else {
                        if (FilterLists.dropped.contains(signature)) {
                            result.element = FilterState.DROP
                        }
                    }
                }
                return result.element == null
            }

            else -> {
                value as Attribute
                return (payload as Ref.ObjectRef<Any?>).element == null
            }
        }
    }

    override fun get(): Any? {
        when (kind) {
            0 -> return (state as BooleanArray)[0]
            // An Item found in no list reports NOT_CONSIDERED.
            1 -> return (state as Ref.ObjectRef<FilterState?>).element ?: FilterState.NOT_CONSIDERED
            else -> return (payload as Ref.ObjectRef<Attribute?>).element
        }
    }
}
