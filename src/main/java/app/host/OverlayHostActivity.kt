package app.host

/** Marks the messenger's own activities: an activity that is one shows no in-app overlay over itself. */
interface OverlayHostActivity
