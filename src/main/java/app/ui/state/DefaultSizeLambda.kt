package app.ui.state

import androidx.compose.animation.core.tween

/** Content transform built from a 220 ms enter and a 220 ms exit animation. */
val DEFAULT_SIZE_LAMBDA: (a0.x_2) -> Any =
    { _ ->
        val durationMillis = 220
        a0.o_2.c(
            a0.z0_2.d(tween(durationMillis, 0), 2),
            a0.z0_2.e(tween(durationMillis), 2)
        )
    }
