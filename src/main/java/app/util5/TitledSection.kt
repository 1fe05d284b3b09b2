package app.util5

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text

// A section of a list: its title, then its content (a composable block run with the composer).
object TitledSection {
    @JvmStatic
    fun render(title: String, content: Function2<Any?, Any?, Any?>, composer: k1.Composer, changed: Int) {
        Column {
            Text(title)
            content(composer, 0)
        }
    }
}
