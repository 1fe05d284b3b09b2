/*
 * Reads a color state list resource through the given context, with its theme.
 */
package resources

import android.content.Context
import android.content.res.ColorStateList

object ColorResources {
    @JvmStatic
    fun colorStateList(context: Context, resId: Int): ColorStateList? = context.getColorStateList(resId)
}
