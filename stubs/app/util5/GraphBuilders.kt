// Stand-in for Compose Navigation's composable() graph builder call under the name app.util5.GraphBuilders
// (AAR-only): screen registers a route with its arguments, transitions and content on the builder. defaults is the
// default mask of the original call (its transitions left null here).
package app.util5

import nav.GraphBuilder

object GraphBuilders {
    @JvmStatic
    fun screen(
        builder: GraphBuilder,
        route: String,
        arguments: List<*>?,
        enter: Any?,
        exit: Any?,
        popEnter: Any?,
        popExit: Any?,
        content: Any?,
        defaults: Int,
    ) {
        builder.screens.add(GraphBuilder.Screen(route, arguments ?: emptyList<Any?>(), enter, exit, popEnter, popExit, content))
    }
}
