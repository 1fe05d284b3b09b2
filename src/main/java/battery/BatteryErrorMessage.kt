/*
 * Defines a lambda returning a fixed battery level error message.
 */
package battery

internal val BatteryErrorMessage = { "Problem retrieving battery level value" }
