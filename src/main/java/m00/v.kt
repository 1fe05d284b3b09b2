/*
 * Shows the page viewer's content as one Text holding the label that pageLabel builds from the
 * pager and the UI state's list. invoke ignores padding, composer and changed, and returns Unit.
 */
package m00

import androidx.compose.material3.Text

// The page viewer's content: the current page's label, "n / total".
class v(
    @JvmField val uiState: l00.a_2,
    @JvmField val onPageSelected: Function1<*, *>,
    @JvmField val updatePageIndex: Function1<*, *>,
    @JvmField val onCustomNavigationSelected: Function1<*, *>,
    @JvmField val onSave: Any?,
    @JvmField val context: Any?,
    @JvmField val resultLauncher: Any?,
    @JvmField val pager: p0.c0_2,
    @JvmField val scope: Any?,
    @JvmField val hide: k1.y0_2<*>,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Adds one to pager.k(), so with k() returning 2 and 5 entries in uiState.a the label reads "3
     * / 5".
     */
    fun pageLabel(): String = "${pager.k() + 1} / ${uiState.a.size}"

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        Text(pageLabel())
        return Unit
    }
}
