package helpnav

import app.helpcenter.HelpCenterViewModel
import navigation.SheetController

/**
 * The help-centre screen's body (kind 5), run as the scaffold's content with its padding: the view model is limited to
 * sections (collection ids; empty for all) whenever they differ from what it shows, and the collections graph is hosted
 * on sheet (ItemDetails), starting on the collection list, or on the one collection when sections name one.
 */
class SectionsNavContent(
    private val sections: List<*>,
    private val viewModel: HelpCenterViewModel,
    private val sheet: SheetController,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            5 -> {
                val wanted = sections.map { it.toString() }.toSet()
                if (viewModel.collections != wanted) viewModel.displayHelpCenter2(wanted)
                val start = if (sections.size == 1) "COLLECTION_DETAILS" else "COLLECTIONS"
                app.util5.ItemDetails(viewModel, sheet as sheet.SheetController, start, sections, androidx.compose.ui.Modifier)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
