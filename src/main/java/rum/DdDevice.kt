/*
 * Holds one architecture string; equality and hashing go by it.
 */
package rum

data class DdDevice(val architecture: String)
