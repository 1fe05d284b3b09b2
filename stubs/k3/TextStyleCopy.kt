// Stand-in for Compose UI text's TextStyle.copy (k3.q0_2, AAR-only): the same style; a text decoration is not kept,
// as nothing is drawn.
package k3

import brush.TextDecoration

fun q0_2.copy(textDecoration: TextDecoration? = null): q0_2 = this
