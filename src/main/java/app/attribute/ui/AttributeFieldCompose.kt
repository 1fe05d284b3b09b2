@file:JvmName("AttributeFieldCompose")

package app.attribute.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * A conversation attribute's text field, in the same argument order as the Java form. The leading, trailing and
 * placeholder parts are composable lambdas run with a composer (as the Java form runs them); this form has no composer
 * to hand them, so it lays out the text field alone, and the styling arguments (text style, transformation, keyboard
 * actions, interaction, colours, padding) are not drawn by the plain field here.
 */
@Composable
fun AttributeField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: Any?,
    leadingIcon: Function2<Any?, Any?, Any?>?,
    trailingIcon: Function2<Any?, Any?, Any?>?,
    placeholder: Function2<Any?, Any?, Any?>?,
    visualTransformation: Any?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: Any?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: Any?,
    shape: Shape,
    colors: Any?,
    contentPadding: Any?,
) {
    Row(modifier) {
        Box(Modifier.weight(1f)) {
            OutlinedTextField(
                value,
                onValueChange,
                Modifier,
                enabled,
                readOnly,
                keyboardOptions = keyboardOptions,
                singleLine = singleLine,
                maxLines = maxLines,
                minLines = minLines,
                shape = shape,
            )
        }
    }
}
