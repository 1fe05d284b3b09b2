package app.activity

import app.preview.PreviewArgs

/** Opens the preview screen with the arguments given. */
fun interface PreviewLauncher {
    fun launch(args: PreviewArgs)
}
