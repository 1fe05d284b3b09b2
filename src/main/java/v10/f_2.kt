package v10

import androidx.compose.ui.graphics.Color

// The messenger's colours; E is the muted colour of dividers and secondary labels.
class f_2(val E: Color = Color(0xff757575L))
