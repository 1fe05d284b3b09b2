// Stand-in for Compose's SaveableStateHolder under the name app.lazylayout.SaveableHolder (AAR-only renderer): the keys
// whose content was provided.
package app.lazylayout

import app.compose.ComposableContent

class SaveableHolder {
    @JvmField
    val keys = LinkedHashSet<Any?>()

    fun SaveableContent(key: Any?, content: ComposableContent, composer: k1.Composer, changed: Int) {
        keys.add(key)
    }
}
