// Stand-in for Material 3's TopAppBar (AAR-only): nothing is drawn; the title and navigation icon run.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The colours of a top app bar's parts. */
class TopAppBarColors(
    val containerColor: Color,
    val navigationIconContentColor: Color,
    val titleContentColor: Color,
    val actionIconContentColor: Color,
)

object TopAppBarDefaults {
    fun topAppBarColors(
        containerColor: Color = Color.White,
        navigationIconContentColor: Color = Color.Black,
        titleContentColor: Color = Color.Black,
        actionIconContentColor: Color = Color.Black,
    ): TopAppBarColors = TopAppBarColors(containerColor, navigationIconContentColor, titleContentColor, actionIconContentColor)
}

@ExperimentalMaterial3Api
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
) {
    navigationIcon()
    title()
}
