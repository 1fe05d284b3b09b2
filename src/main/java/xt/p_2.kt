package xt

/** A purchase the customer center shows: d its payment details (null when unknown). */
data class p_2(@JvmField val d: Any?)
