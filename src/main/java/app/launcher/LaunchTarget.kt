package app.launcher

/** What a launch block is started for: the route it opens. */
class LaunchTarget(val route: String)
