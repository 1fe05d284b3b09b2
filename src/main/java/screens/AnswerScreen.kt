package screens

import ai.ixtalia.android.R
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import search.SearchSwitchState

/**
 * The help-centre search screen's body for [state]: each result as a row that hands it to [onSelect], a spinner while
 * searching, an error line, "No results for 'term'", or, once Closed, [onDone] runs.
 */
@Composable
fun AnswerScreen(state: SearchSwitchState, onSelect: (Any) -> Unit, onDone: () -> Unit, context: Context) {
    when (state) {
        is SearchSwitchState.Results -> Column {
            for (item in state.items) {
                Text(item.toString(), Modifier.clickable { onSelect(item) })
            }
        }
        SearchSwitchState.Loading -> CircularProgressIndicator()
        SearchSwitchState.Failed -> Text(context.getString(R.string.intercom_something_went_wrong_try_again))
        // The term is wrapped in single quotes before it replaces the {searchTerm} placeholder.
        is SearchSwitchState.NoResults -> Text(
            context.getString(R.string.intercom_no_results_for_searchterm).replace("{searchTerm}", "'${state.searchTerm}'")
        )
        SearchSwitchState.Closed -> onDone()
    }
}
