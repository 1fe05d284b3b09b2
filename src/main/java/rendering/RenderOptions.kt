package rendering

/** How loaded content is drawn (ContentLoader reads it). */
class RenderOptions
