// Stand-in for the widget translation's unsupported-modifier failure, named under gson's internal package in the
// code (Glance, AAR-only): the branch is not supported here and fails.
package com.google.gson.internal

object Unreachable {
    @JvmStatic
    fun fail(): Nothing = throw UnsupportedOperationException("This widget modifier is not supported")
}
