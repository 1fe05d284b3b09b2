package app.chat.state

/** A list row that stands for one entry; a the entry, whose id (a.a) is what a tap on the row hands on. */
class ListRowItem(@JvmField val a: Entry) : ListRow {
    override val key: String
        get() = a.a

    /** One entry of the list: a its id. */
    class Entry(@JvmField val a: String)
}
