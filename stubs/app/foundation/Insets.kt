// Compose foundation's WindowInsets under the name app.foundation.Insets (AAR-only): the same class as
// androidx.compose.foundation.layout.WindowInsets.
package app.foundation

typealias Insets = androidx.compose.foundation.layout.WindowInsets
