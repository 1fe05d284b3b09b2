package viewcompat

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

/** View calls across platform versions. */
object ViewSupport {
    /** Keeps the attributes a view was made from, for layout inspection (API 29+). */
    @JvmStatic
    fun saveAttributes(view: View, context: Context, styleable: IntArray, attrs: AttributeSet?, array: TypedArray, defStyleAttr: Int) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, array, defStyleAttr, 0)
        }
    }

    @JvmStatic
    fun setAccessibilityDelegate(view: View, delegate: View.AccessibilityDelegate?) {
        view.setAccessibilityDelegate(delegate)
    }
}
