package app.backgrounds

import androidx.compose.ui.graphics.Color

// What is drawn behind a component.
sealed interface Background

// A plain fill; a null fill draws nothing.
data class FillBackground(val fill: Color?) : Background

// A fill with a border and a corner radius in dp.
data class StyledBackground(val fill: Color, val borderColor: Color?, val borderWidth: Float, val cornerRadius: Float) : Background
