package common

/**
 * The device's operating system as an event reports it: name, full version, optional build and
 * major version.
 */
data class OsVersion(val name: String, val version: String, val build: String?, val versionMajor: String)
