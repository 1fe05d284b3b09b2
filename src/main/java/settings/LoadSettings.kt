package settings

/** How a content load behaves (ContentLoader reads it). */
class LoadSettings
