package app.components

/** How a badge is laid out against its stack: over it, across the edge, or inside it. */
enum class BadgeLayout { Overlay, EdgeToEdge, Nested }
