package app.events

/** The view of a container event: the same model as rh.ContainerView, its id. */
typealias ContainerView = rh.ContainerView
