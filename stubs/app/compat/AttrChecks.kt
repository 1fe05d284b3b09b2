// Stand-in for AndroidX Core's TypedArrayUtils.hasAttribute under the name app.compat.AttrChecks (AAR-only): whether
// an XML element sets an attribute of the android namespace.
package app.compat

import org.xmlpull.v1.XmlPullParser

object AttrChecks {
    @JvmStatic
    fun hasAttribute(parser: XmlPullParser, name: String): Boolean =
        parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
}
