// Stand-in for Compose UI's semantics property setters (AAR-only): role, progress and text set their key on the
// scope.
package semantics

fun role(scope: LayoutScope, role: Int) = scope.set(Keys.role, role)

fun progress(scope: LayoutScope, value: Float) = scope.set(Keys.progress, value)

fun text(scope: LayoutScope, text: String) = scope.set(Keys.text, text)
