// Stand-in for a Compose UI modifier node (AAR-only) whose drawing is updated when what it tracks changes.
package tracked

import nodetree.ModifierNode

class TrackedNode : ModifierNode()
