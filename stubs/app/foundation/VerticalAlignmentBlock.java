// Stand-in for Compose foundation's RowScope alignment element under the name app.foundation.VerticalAlignmentBlock
// (AAR-only): a child aligned vertically in its row.
package app.foundation;

import androidx.compose.ui.node.ModifierNodeElement;

public class VerticalAlignmentBlock extends ModifierNodeElement {
    public VerticalAlignmentBlock(Object alignment) {
        super("alignVertically", alignment);
    }
}
