// Stand-in for Compose UI's Alignment constants under the name app.layout.Alignment (AAR-only): the a2.b_2 ones.
package app.layout

object Alignment {
    val TopStart: a2.i_2 = a2.b_2.a
    val Center: a2.i_2 = a2.b_2.e
    val CenterVertically: a2.h_2 = a2.b_2.k
    val Start: a2.g_2 = a2.b_2.m
}
