/*
 * Holds one internal library tag string shared across this module.
 */
package com.example.liteavatar.api

internal const val LIB_TAG = "LA "
