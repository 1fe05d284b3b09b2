// Stand-in for AndroidX ConstraintLayout's ConstraintAttribute parser (AAR-only): a CustomAttribute or CustomMethod
// tag's "attributeName" stored with its first other attribute's value (as written).
package constraints

import android.content.Context
import org.xmlpull.v1.XmlPullParser

object CustomAttributeParser {
    @JvmStatic
    fun parse(context: Context, parser: XmlPullParser, attributes: HashMap<String, Any?>) {
        var name: String? = null
        var value: String? = null
        for (i in 0 until parser.attributeCount) {
            if (parser.getAttributeName(i) == "attributeName") {
                name = parser.getAttributeValue(i)
            } else if (value == null) {
                value = parser.getAttributeValue(i)
            }
        }
        if (name != null) {
            attributes[name] = value
        }
    }
}
