package app.imaging

/** How an image is scaled into the size asked for: the same values as layout.ScaleMode. */
typealias Scale = layout.ScaleMode
