package app.avatar

import android.content.Context

/** An avatar with neither image nor initials: the plain disc in color. */
class EmptyInitialsDrawable(context: Context, color: Int) : InitialsDrawable("", color)
