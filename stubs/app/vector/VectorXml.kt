// Stand-in for Compose UI's vector XML reading helpers (AAR-only): the attribute index arrays of <vector>, <group>,
// <path> and <clip-path>, and a parser wrapper that reads named attributes and collects changing configurations.
package app.vector

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Shader
import android.util.TypedValue
import app.pathdata.PathParser
import org.xmlpull.v1.XmlPullParser

object VectorStyleables {
    @JvmField val VECTOR = intArrayOf(android.R.attr.name, android.R.attr.tint, android.R.attr.height,
        android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
        android.R.attr.viewportWidth, android.R.attr.viewportHeight)
    @JvmField val GROUP = intArrayOf(android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
        android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
        android.R.attr.translateY)
    @JvmField val PATH = intArrayOf(android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
        android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
        android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
        android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
        android.R.attr.fillAlpha, android.R.attr.fillType)
    @JvmField val CLIP_PATH = intArrayOf(android.R.attr.name, android.R.attr.pathData)
}

/** A colour read from an attribute: a shader (gradient) or a plain colour, 0 when absent. */
class NamedColor(@JvmField val shader: Shader?, @JvmField val color: Int)

class VectorXmlParser(@JvmField val parser: XmlPullParser) {
    @JvmField var config = 0
    @JvmField val pathParser = PathParser()

    fun updateConfig(flags: Int) {
        config = config or flags
    }

    private fun has(name: String) = parser.getAttributeValue(ANDROID_NS, name) != null

    fun getNamedFloat(array: TypedArray, name: String, index: Int, default: Float): Float {
        if (!has(name)) return default
        val value = array.getFloat(index, default)
        updateConfig(array.changingConfigurations)
        return value
    }

    /**
     * The shader is always null and the theme goes unused in this stub: a value that is not a
     * colour int is read as a ColorStateList and only its default colour is kept, or 0. AndroidX's
     * getNamedComplexColor instead inflates the resource with the theme, so a gradient becomes a
     * shader.
     */
    fun getNamedColor(array: TypedArray, theme: Resources.Theme?, name: String, index: Int): NamedColor {
        if (!has(name)) return NamedColor(null, 0)
        val value = TypedValue()
        array.getValue(index, value)
        updateConfig(array.changingConfigurations)
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return NamedColor(null, value.data)
        }
        val list: ColorStateList? = array.getColorStateList(index)
        return NamedColor(null, list?.defaultColor ?: 0)
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
