package app.util5

import ai.ixtalia.android.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * Compose Navigation's NavHost under the name the help centre calls (ItemDetails): the graph that build registers,
 * hosted on controller, which starts on startRoute when no host has set its start yet; the screen on top of its back
 * stack is composed (nav.NavHost). The five options (enter, exit and their pop transitions, size; the callers pass
 * none) change nothing here.
 */
@Composable
fun SelectionSheet(
    controller: sheets.SheetController,
    startRoute: String,
    modifier: Modifier,
    enter: Any?,
    exit: Any?,
    popEnter: Any?,
    popExit: Any?,
    size: Any?,
    build: Function1<Any?, Any?>,
) {
    val graph = nav.GraphBuilder()
    build.invoke(graph)
    if (controller.backStack == listOf("")) controller.backStack[0] = startRoute
    nav.NavHost.compose(controller, graph, androidx.compose.runtime.currentComposer as k1.g0_2)
}

/** The trailing arrow of a card that opens something. */
@Composable
fun DeltaCallback(modifier: Modifier) {
    Icon(painter = painterResource(R.drawable.intercom_ic_chevron_forward), contentDescription = null, modifier = modifier)
}
