/*
 * Describes where a model is loaded from: an asset path, a file path, or bytes held in memory.
 */
package com.example.liteavatar.api

/**
 * Where an audio encoder or zenrevel model is loaded from.
 */
sealed class ModelSource {
    data class Asset(val assetPath: String) : ModelSource()
    data class File(val filePath: String) : ModelSource()
    data class Bytes(val data: ByteArray) : ModelSource() {
        /**
         * Compares array contents rather than references, and hashCode also hashes contents, so
         * equal bytes give equal hashes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Bytes) return false
            return data.contentEquals(other.data)
        }

        override fun hashCode(): Int = data.contentHashCode()
    }
}
