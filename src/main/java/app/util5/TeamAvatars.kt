package app.util5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import support.TeamMember

// The members' avatars side by side, each a circle of avatarSize dp with the member's initial.
@Composable
fun TeamAvatarStack(members: List<TeamMember>, avatarSize: Int) {
    Row {
        for (member in members) {
            Box(Modifier.size(avatarSize.dp), contentAlignment = Alignment.Center) {
                Text(member.initials)
            }
        }
    }
}

// The string resource id in the current context's locale.
@Composable
fun localizedStringResource(id: Int): String = LocalContext.current.getString(id)
