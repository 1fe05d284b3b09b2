package app.maps

/** A provider's profile of a user, by key (e.g. "login", "screen_name"). */
class ProfileMap : HashMap<String, Any?>()
