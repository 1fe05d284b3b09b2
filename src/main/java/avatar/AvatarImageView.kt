package avatar

import android.content.Context
import android.widget.ImageView

/** An image view showing an avatar. */
class AvatarImageView(context: Context) : ImageView(context)
