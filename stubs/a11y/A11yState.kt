// Stand-ins for the paywall's accessibility and indicator drawing pieces (Compose, AAR-only) as
// app.lambdas.DispatchingFunction kinds 27 and 28 use them.
package a11y

class A11yState

object A11yKeys {
    @JvmField val stateKey = "a11yState"
}

class DrawHost(@JvmField val drawScope: Any?)

class IndicatorStyle
