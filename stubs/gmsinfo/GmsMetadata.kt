// Stand-in for Play services' installed-version info (AAR-only): Play services is not installed here.
package gmsinfo

class GmsMetadata {
    fun versionCode(): Int = 0

    /** Which instance-id service is there (0: none). */
    fun iidImplementation(): Int = 0
}
