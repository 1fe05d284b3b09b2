package hz

/** Who is typing in a conversation: a the avatar shown, b whether someone is typing now. */
class z0_2(@JvmField val a: bz.l_2?, @JvmField val b: Boolean)
