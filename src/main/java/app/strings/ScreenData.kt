package app.strings

/** What a customer-centre screen shows: its title and rows of text. */
class ScreenData(@JvmField val title: String, @JvmField val rows: List<String> = emptyList())
