// Compose UI's Modifier under the name app.compose.Modifier (AAR-only): the same type as androidx.compose.ui.Modifier.
package app.compose

typealias Modifier = androidx.compose.ui.Modifier
