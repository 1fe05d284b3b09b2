// Stand-in for Compose UI graphics' Outline.Generic (obfuscated name h2.m0_2, AAR-only): an outline along a path (a).
package h2

class m0_2(@JvmField val a: app.sntp.ShapePath) : app.sntp.o0_2()
