package xt

/** What the customer center's top button does: go back a screen or close. */
enum class d_2 { BACK, CLOSE }
