package app.graphics

import android.net.Uri
import androidx.compose.ui.Modifier
import app.runtime.UiComposer
import app.util5.showUriImage
import imagecompose.SubcomposeImage
import k1.g0_2
import kotlin.jvm.internal.Lambda

/**
 * Two jobs, by constructor: the content of showUriImage's card, the image at [uri] (kind 0); and the
 * restart of showUriImage with the stored arguments, only the flags changing, with bit 0 forced on
 * (kind 1).
 */
class UriContent2 private constructor(
    @JvmField val kind: Int,
    @JvmField val changed: Int,
    @JvmField val uri: Uri?,
    @JvmField val min: Boolean,
) : Lambda<Unit>(2), (g0_2, Int) -> Unit {
    constructor(min: Boolean, uri: Uri) : this(0, 0, uri, min)

    constructor(changed: Int, uri: Uri?, min: Boolean) : this(1, changed, uri, min)

    override fun invoke(composer: g0_2, value: Int) {
        if (kind == 1) {
            showUriImage(uri, min, composer as UiComposer, k1.p_2.F(changed or 0x01))
        } else if ((value and 3) == 2 && composer.E()) {
            // Nothing changed and the composer may skip: the image already shown stays.
            composer.V()
        } else {
            SubcomposeImage(uri, null, null, Modifier, {}, {}, null, null, null)
        }
    }
}
