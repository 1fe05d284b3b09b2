package navigation

/** A screen on a back stack: it gives the transitions it asks for (as app.navigation.AnimationCallback). */
typealias AnimationCallback = app.navigation.AnimationCallback
