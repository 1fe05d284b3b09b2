package vl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

// Shows a screen state: its message, and a retry action when it has one.
object b5_2 {
    @JvmStatic
    fun a(state: az.p_2, modifier: a2.q, composer: k1.g0_2, changed: Int) {
        Column {
            Text(state.message ?: app.util5.k5_2.u(state.a))
            val retry = state.onRetry
            if (retry != null) {
                Text("Retry", Modifier.clickable { retry.invoke() })
            }
        }
    }
}
