// Stand-in for Compose UI's semantics modifiers and property setters (AAR-only): the block runs at once and the
// properties it sets are kept on the modifier chain.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

typealias SemanticsPropertyReceiver = h3.z_2

// The properties one semantics modifier sets; clearing drops those of the content below.
class SemanticsElement(val mergeDescendants: Boolean, val clearsDescendants: Boolean, val configuration: SemanticsConfiguration) :
    Modifier.Element

val SelectedKey: SemanticsPropertyKey<Boolean> = SemanticsPropertyKey("Selected")

var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException("Semantics properties are set, not read")
    set(value) = h3.x_2.b(this, value)

var SemanticsPropertyReceiver.selected: Boolean
    get() = throw UnsupportedOperationException("Semantics properties are set, not read")
    set(value) = a(SelectedKey, value)

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this then SemanticsElement(mergeDescendants, false, SemanticsConfiguration().apply(properties))

fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    this then SemanticsElement(false, true, SemanticsConfiguration().apply(properties))

val InvisibleToUserKey: SemanticsPropertyKey<Unit> = SemanticsPropertyKey("InvisibleToUser")

// Hides the node from accessibility services.
fun SemanticsPropertyReceiver.invisibleToUser() {
    a(InvisibleToUserKey, Unit)
}
