package app.features

/** One line of a tier's feature list: its title, an optional subtitle and an optional icon name. */
class Feature(val title: String, val subtitle: String? = null, val icon: String? = null)
