// Stand-in for Compose UI graphics' Outline under its short names (app.sntp.o0_2, AAR-only): l0_2 a rectangle (a its
// g2.c_2), n0_2 a rounded rectangle (a its g2.d_2); h2.m0_2 is the one along a path.
package app.sntp

abstract class o0_2

class l0_2(@JvmField val a: g2.c_2) : o0_2()

class n0_2(@JvmField val a: g2.d_2) : o0_2()
