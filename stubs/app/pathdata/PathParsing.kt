// Stand-in for Compose UI's path-data parser (AAR-only): SVG path data as a list of commands with their numbers.
package app.pathdata

class PathParser

/** One path command, e.g. 'M' with [x, y]. */
data class PathNode(val command: Char, val args: List<Float>)

object PathParsing {
    private val NUMBER = Regex("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?")

    @JvmStatic
    fun parse(parser: PathParser, data: String): List<Any?> {
        val nodes = ArrayList<Any?>()
        var i = 0
        while (i < data.length) {
            val c = data[i]
            if (c.isLetter() && c != 'e' && c != 'E') {
                var end = i + 1
                while (end < data.length && !(data[end].isLetter() && data[end] != 'e' && data[end] != 'E')) end++
                val args = NUMBER.findAll(data.substring(i + 1, end)).map { it.value.toFloat() }.toList()
                nodes.add(PathNode(c, args))
                i = end
            } else {
                i++
            }
        }
        return nodes
    }
}
