package j20

/** The PDF renderer's open pages by id; c gives one (failing for an id not open). */
class a_2 {
    private val pages = LinkedHashMap<String, i20.c_2>()

    fun register(id: String, page: i20.c_2) {
        pages[id] = page
    }

    fun remove(id: String) {
        pages.remove(id)?.close()
    }

    fun c(id: String): i20.c_2 = pages[id] ?: throw IllegalArgumentException("Page not found: $id")
}
