package oz

// Where the bottom of a page sits over the keyboard: whether the keyboard is moving, its height (b), whether it shows,
// whether it has settled, and how far it overlaps the navigation bar. As a page's state, what sits under the page
// (the conversation's footer) shows once the keyboard has settled (d).
data class a_2(
    @JvmField val a: Boolean,
    @JvmField val b: Int,
    @JvmField val c: Boolean,
    @JvmField val d: Boolean,
    @JvmField val e: Int,
) : app.profile.ProfileState(d)
