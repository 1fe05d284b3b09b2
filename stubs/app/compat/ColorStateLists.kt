// Stand-in for AndroidX Core's ColorStateList inflating (AAR-only): the platform's own inflater.
package app.compat

import android.content.res.ColorStateList
import android.content.res.Resources
import org.xmlpull.v1.XmlPullParser

object ColorStateLists {
    @JvmStatic
    fun inflate(resources: Resources, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList =
        ColorStateList.createFromXml(resources, parser, theme)
}
