package xt

/** A customer center screen state. */
interface g_2
