// Stand-in for Material 3's clock dial animatable as app.ui4 reads it (AAR-only): offsetState is the dial's
// currentAngle animatable, and animateTo moves it as b0.e_2's animateTo does (at once; nothing animates).
package app.ui4

val AngleWheelState.offsetState: b0.e_2
    get() = currentAngle

suspend fun b0.e_2.animateTo(target: Float, spec: Any?): Any? = b0.e_2.c(this, target, spec, null, null, 0)
