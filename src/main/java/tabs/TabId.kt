package tabs

/** A tab of the app's home screen, named by the id the server sends ("id" in its JSON). */
data class TabId(val id: String)
