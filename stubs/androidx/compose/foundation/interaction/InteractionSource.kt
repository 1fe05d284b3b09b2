// Stand-in for Compose foundation's interaction sources (AAR-only): where presses and hovers would be reported; no
// input arrives here.
package androidx.compose.foundation.interaction

interface InteractionSource

class MutableInteractionSource : InteractionSource
