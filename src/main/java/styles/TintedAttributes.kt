package styles

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet

/** Styled attributes read for a view (array, a TypedArray), or a list with its type for a tinted list. */
class TintedAttributes {
    @JvmField
    var array: Any? = null

    @JvmField
    var list: List<*>? = null

    @JvmField
    var type: Any? = null

    constructor(list: List<*>, type: Any?) {
        this.list = list
        this.type = type
    }

    private constructor(array: TypedArray) {
        this.array = array
    }

    fun colorStateList(index: Int): ColorStateList? = (array as TypedArray).getColorStateList(index)

    fun recycle() {
        (array as TypedArray).recycle()
    }

    companion object {
        @JvmStatic
        fun obtain(context: Context, attrs: AttributeSet?, styleable: IntArray, defStyleAttr: Int): TintedAttributes =
            TintedAttributes(context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0))
    }
}
