package hy

// The help article screen's error: a the message's string resource, b 0 when it can be retried (a view visibility).
class r_2(@JvmField val a: Int, @JvmField val b: Int) : x_2
