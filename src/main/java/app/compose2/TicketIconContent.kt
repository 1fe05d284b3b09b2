package app.compose2

import ai.ixtalia.android.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.tickets.TicketInfo

/** A ticket card's icon: a document in the card's accent colour. */
@Composable
fun ComposeContent(item: TicketInfo) {
    Icon(painter = painterResource(R.drawable.intercom_ic_document), contentDescription = null, tint = item.accent.primary)
}
