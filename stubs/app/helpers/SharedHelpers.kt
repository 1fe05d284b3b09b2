// Stand-in for Compose runtime's composite-key-hash update under the name app.helpers.SharedHelpers (AAR-only).
package app.helpers

object SharedHelpers {
    @JvmStatic
    fun updateKeyHash(keyHash: Int, composer: k1.Composer, sameKeyHash: Int, setter: Function2<*, *, *>) {
        runtime.ComposerHelpers.applyKeyHash(keyHash, composer, sameKeyHash, setter)
    }
}
