// Stand-in for Compose foundation's interaction events (AAR-only): what a component reports while it is
// pressed, hovered, focused or dragged; each end event points at the start it ends.
package interaction

interface Interaction

interface PressInteraction : Interaction

class PressStart(val pressPosition: Long = 0L) : PressInteraction

class PressRelease(val press: PressStart) : PressInteraction

class PressCancel(val press: PressStart) : PressInteraction

class HoverEnter : Interaction

class HoverExit(val enter: HoverEnter) : Interaction

class FocusGained : Interaction

class FocusLost(val focus: FocusGained) : Interaction

class DragStart : Interaction

class DragStop(val start: DragStart) : Interaction

class DragCancel(val start: DragStart) : Interaction
