package app.loader

/** How a data loader is set up: where it reads from (null: its default source). */
class DataLoader(@JvmField val source: Any? = null)
