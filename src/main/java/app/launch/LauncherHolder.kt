package app.launch

import app.results.ResultLauncher

/** Holds the launcher a composable registered (null until it is). */
class LauncherHolder {
    @JvmField
    var launcher: ResultLauncher? = null
}
