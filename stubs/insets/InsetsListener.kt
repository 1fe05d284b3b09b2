// Stand-in for AndroidX Core's OnApplyWindowInsetsListener (AAR-only): given a view's insets, gives the ones to apply.
package insets

import android.view.View

interface InsetsListener {
    fun onApplyWindowInsets(view: View, insets: WindowInsetsData): WindowInsetsData
}
