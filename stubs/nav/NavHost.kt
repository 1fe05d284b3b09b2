// Stand-in for Compose Navigation's NavHost (AAR-only): composes the screen a graph registers for the route on top of
// the navigator's back stack, in an animated content scope. Its entry holds the arguments the route gives
// ({placeholders} in the path, name=value after the ?), typed by the screen's arguments; one the route leaves out takes
// its default, if it has one.
package nav

import app.navigation.NavArgument
import app.navigation.NavigationScreens

object NavHost {
    // The animated content scope a screen is composed in (nothing animates here).
    private val scope = object : a0.r_2 {}

    @JvmStatic
    fun compose(navigator: y9.v, graph: GraphBuilder, composer: k1.g0_2) {
        val route = navigator.backStack.last()
        val path = route.substringBefore('?').split('/')
        for (screen in graph.screens) {
            val pattern = screen.route.substringBefore('?').split('/')
            if (pattern.size != path.size || pattern.indices.any { !pattern[it].startsWith("{") && pattern[it] != path[it] }) continue
            val values = HashMap<String, String>()
            pattern.indices.filter { pattern[it].startsWith("{") }.forEach { values[pattern[it].trim('{', '}')] = path[it] }
            route.substringAfter('?', "").split('&', '?').filter { '=' in it }
                .forEach { values[it.substringBefore('=')] = android.net.Uri.decode(it.substringAfter('=')) }
            val args = android.os.Bundle()
            for (argument in screen.arguments.filterIsInstance<NavArgument>()) {
                val spec = argument.argument
                val value = values[argument.name]
                if (value != null) spec.type.put(args, argument.name, parse(spec.type, value))
                else if (spec.defaultValuePresent) spec.type.put(args, argument.name, spec.defaultValue)
            }
            val entry = y9.h_2(0, (navigator.backStack.size - 1).toString() + ":" + route, ba.c_2(args))
            (screen.content as u1.c_2).invoke(scope, entry, composer, 0)
            return
        }
        throw IllegalArgumentException("Navigation destination that matches route $route cannot be found in the navigation graph")
    }

    private fun parse(type: NavigationScreens, value: String): Any = when (type) {
        NavigationScreens.BoolType -> value.toBoolean()
        NavigationScreens.IntType -> value.toInt()
        NavigationScreens.LongType -> value.toLong()
        NavigationScreens.FloatType -> value.toFloat()
        else -> value
    }
}
