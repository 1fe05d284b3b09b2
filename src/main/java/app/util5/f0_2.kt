package app.util5

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// A section: its title above its content.
object f0_2 {
    @Composable
    @JvmStatic
    fun a(title: String, content: () -> Unit) {
        Column {
            Text(title)
            content()
        }
    }
}
