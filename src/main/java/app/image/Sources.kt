package app.image

/**
 * The image sources of an image component (for example light and dark variants).
 */
interface Sources
