// Stand-in for Kotlin reflection's internal descriptor renderer (kotlin-reflect internals under the name the code calls):
// the modifiers a renderer may write.
package render

enum class ModifierKind {
    VISIBILITY,
    MODALITY,
    OVERRIDE,
    ANNOTATIONS,
    INNER,
    DATA,
    INLINE,
    VALUE,
    FUN,
}
