// Stand-in for Compose UI's semantics property and action keys under the names app.semantics.SemanticKeys and
// ActionKeys (AAR-only): the keys a node's semantics map is read by; ContentDescription and Selected are the keys the
// stand-in's setters write.
package app.semantics

import androidx.compose.ui.semantics.SelectedKey
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object SemanticKeys {
    val CONTENT_DATA_TYPE = SemanticsPropertyKey<Any>("ContentDataType")
    val CONTENT_DESCRIPTION: SemanticsPropertyKey<*> = SemanticsProperties.ContentDescription
    val CONTENT_TYPE = SemanticsPropertyKey<Any>("ContentType")
    val FILLABLE_DATA = SemanticsPropertyKey<Any>("FillableData")
    val EDITABLE_TEXT = SemanticsPropertyKey<Any>("EditableText")
    val FOCUSED = SemanticsPropertyKey<Boolean>("Focused")
    val MAX_TEXT_LENGTH = SemanticsPropertyKey<Int>("MaxTextLength")
    val PASSWORD = SemanticsPropertyKey<Unit>("Password")
    val IS_SENSITIVE_DATA = SemanticsPropertyKey<Boolean>("IsSensitiveData")
    val ROLE = SemanticsPropertyKey<Any>("Role")
    val SELECTED: SemanticsPropertyKey<*> = SelectedKey
    val TOGGLEABLE_STATE = SemanticsPropertyKey<Any>("ToggleableState")
    val DISABLED = SemanticsPropertyKey<Unit>("Disabled")
    val TEXT = SemanticsPropertyKey<Any>("Text")
}

object ActionKeys {
    val ON_CLICK = SemanticsPropertyKey<Any>("OnClick")
    val ON_LONG_CLICK = SemanticsPropertyKey<Any>("OnLongClick")
    val REQUEST_FOCUS = SemanticsPropertyKey<Any>("RequestFocus")
    val SET_TEXT = SemanticsPropertyKey<Any>("SetText")
}

/** A node's role (button, checkbox, tab, ...) as Compose numbers it. */
data class RoleValue(val value: Int)
