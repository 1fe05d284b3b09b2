package app.fonts

import ns.h1_2

/**
 * Data class to represent font information needed for download and loading
 */
data class DownloadableFontInfo(
    val url: String,
    val expectedMd5: String,
    val family: String,
    val weight: Int,
    val style: h1_2
)
