// Stand-in for the image loader's Fetcher (obfuscated name jc.n_2, AAR-only): a fetches the data a request names.
package jc

interface n_2 {
    suspend fun a(): Any?
}
