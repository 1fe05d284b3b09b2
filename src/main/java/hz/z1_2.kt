package hz

/** One part of a message being composed: c what it holds (an hz.w1_2 for a ready block). */
class z1_2(@JvmField val c: Any?)
