// Stand-in for Compose UI's text node style builder (AAR-only): the style the node's callbacks edit in turn.
package textnodes

import text.Font

class FontBuilder(var font: Font?)
