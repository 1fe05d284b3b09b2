package content

/** An action a content screen's view model takes (e.g. a retry). */
class ContentAction(@JvmField val name: String)
