package attributeviews

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.result2.Attribute2

/** An attribute as a row: its name (first) and, when it has one, its value (second). */
@Composable
fun AttributeView(attribute: Attribute2, modifier: Modifier) {
    Row(modifier = modifier) {
        Text(attribute.first.toString(), style = MaterialTheme.typography.bodyMedium)
        val value = attribute.second
        if (value != null) {
            Text(value.toString(), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
