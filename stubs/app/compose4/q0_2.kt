// Stand-in for Compose UI's Measurable under its short name app.compose4.q0_2 (AAR-only): E measures it within packed
// constraints (x3.a_2's layout) and gives the placeable; h its parent data (where a layout id is kept).
package app.compose4

interface q0_2 {
    val h: Any?

    fun E(constraints: Long): x2.g1_2
}
