package imageloader

/** Told of an image request's steps (all optional). */
interface LoadListener
