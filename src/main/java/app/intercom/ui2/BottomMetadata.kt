/*
 * Holds a text label, two f_2 values and an always-show flag.
 */
package app.intercom.ui2

import x3.f_2

data class BottomMetadata(
    val text: String,
    val padding: f_2 = f_2(4f),
    val alwaysShow: Boolean = false,
    val startIndent: f_2 = f_2(0f)
)
