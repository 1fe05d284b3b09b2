// Stand-in for Material 3's motion scheme tokens (AAR-only): which animation spec a component asks for.
package tokens

enum class MotionToken { FastEffects, FastSpatial, DefaultEffects, DefaultSpatial }
