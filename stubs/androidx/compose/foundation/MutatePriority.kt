// Stand-in for Compose foundation's MutatePriority (AAR-only): the priority a mutation claims its guard with.
package androidx.compose.foundation

enum class MutatePriority { Default, UserInput, PreventUserInput }
