/*
 * Builds the per-index content lambdas that lazy lists use for search results and answer sources.
 * The results lambda picks a row composable by item type. The sources lambda draws a numbered,
 * clickable card for each source, tinted when a citation points at it. Each card shows a type
 * icon, a label (a fixed string for articles, the link's host otherwise), the title and a trailing
 * divider.
 */
package app.helpcenter.search

import ai.ixtalia.android.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.purchases.hybrid.ListDivider
import io.intercom.android.sdk.models.InlineSource
import io.intercom.android.sdk.models.Source
import java.net.MalformedURLException
import java.net.URL
import app.lazy.IconBackgroundDrawer
import app.lazy.OpenSourceAction
import uz.ResultContent
import app.intercom.theme.AquaTheme
import app.util5.ArticleResultRow

/**
 * The returned lambda reads results.items[index], so the list must hold an item at every index it
 * is called with, or List.get throws.
 */
internal fun searchResultItemContent(
    results: SuccessResults,
    onArticleClick: (ArticleResultItem) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    when (val item = results.items[index]) {
        is ArticleResultItem -> ArticleResultRow(item, onArticleClick)
        is ContentResultItem -> ResultContent(item.content)
    }
}

internal fun sourceItemContent(
    sources: List<Source>,
    citations: List<InlineSource>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val source = sources[index]
    val hasCitation = citations.isNotEmpty() && citations.any { it.href == source.url }
    val isArticle = source.type == "article"
    val context = LocalContext.current
    Column {
        // Cited rows are drawn on the highlight colour to set them apart from plain rows.
        val rowBackground = if (hasCitation) {
            AquaTheme.colors.highlight
        } else {
            AquaTheme.colors.background.primary
        }
        // Keyed on all three inputs, so recomposition reuses the same click action until one of
        // them changes.
        val onClick = remember(isArticle, source, context) {
            OpenSourceAction(isArticle, source, context)
        }
        // Background and clickable come before padding, so the tinted, tappable area includes the
        // 24dp padding. There is no start padding, because the 40dp number box supplies the left
        // gap.
        Row(
            modifier = Modifier
                .background(rowBackground)
                .clickable(onClick = onClick)
                .padding(vertical = 24.dp)
                .padding(end = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The number is 1-based (index 0 shows "1"). Its fixed-width box keeps titles aligned
            // whether the number has one digit or two.
            Box(modifier = Modifier.width(40.dp)) {
                Text(
                    text = (index + 1).toString(),
                    modifier = Modifier.align(Alignment.Center),
                    fontWeight = FontWeight.j,
                    style = AquaTheme.typography.bodyLarge
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Because a cited row's background already uses highlight, its icon backdrop
                    // switches to highlightStrong so it stays visible.
                    val iconBackground = if (hasCitation) {
                        AquaTheme.colors.highlightStrong
                    } else {
                        AquaTheme.colors.highlight
                    }
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .drawBehind(remember(iconBackground) { IconBackgroundDrawer(iconBackground) })
                    ) {
                        Icon(
                            painter = painterResource(
                                if (isArticle) {
                                    R.drawable.intercom_ic_public_article
                                } else {
                                    R.drawable.intercom_ic_link
                                }
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp).align(Alignment.Center),
                            tint = AquaTheme.colors.icon.secondary
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))

                    val label = if (isArticle) {
                        stringResource(R.string.intercom_help_center_article)
                    } else {
                        try {
                            URL(source.url).host
                        } catch (e: MalformedURLException) {
                            source.url
                        }
                    }

                    Text(
                        text = label,
                        color = AquaTheme.colors.text.secondary,
                        style = AquaTheme.typography.bodySmall
                    )
                }

                // The title sits under the icon-and-label row, with the column adding 8dp between
                // them.
                Text(
                    text = source.title,
                    style = AquaTheme.typography.bodySmall.copy(fontWeight = FontWeight.k)
                )
            }
        }
        // A divider follows every source card, the last one included.
        ListDivider()
    }
}
