// Stand-in for a Compose text field row under the name app.util5.InputRow (AAR-only renderer): draws nothing here.
package app.util5

import app.fields.FieldConfig
import app.input.InputValue
import app.layout.Modifier2

object InputRow {
    @JvmStatic
    fun Content(modifier: Modifier2, config: FieldConfig, value: InputValue, composer: k1.Composer, changed: Int) {
    }
}
