// Stand-in for Kotlin reflection's internal descriptor renderer (kotlin-reflect internals under the name the code calls):
// one renderer setting, read and changed through value.
package render

class RenderOption<T>(@JvmField var value: T)
