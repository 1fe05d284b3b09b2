// Stand-in for Compose UI's semantics modifier as a plain function (AAR-only): a named element keeps the properties
// block, which is not run (nothing reads semantics here).
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (Any?) -> Unit): Modifier =
    modifier.with("semantics", mergeDescendants, properties)
