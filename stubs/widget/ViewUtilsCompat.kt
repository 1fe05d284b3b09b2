// Stand-in for AndroidX AppCompat's ViewUtils (AAR-only): the hidden computeFitSystemWindows method once looked up
// (methodResolved tells whether the lookup was made; the method is null when it failed).
package widget

import java.lang.reflect.Method

object ViewUtilsCompat {
    @JvmField
    var methodResolved: Boolean = false

    @JvmField
    var fitSystemWindowsMethod: Method? = null
}
