package app.checkout

/** A paywall component's content slot (the stack a page or container shows); its members are filled in by 6-util5. */
open class ContentSlot
