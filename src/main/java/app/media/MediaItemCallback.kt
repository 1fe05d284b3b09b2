package app.media

/** What a paywall tells about the media items it shows. */
interface MediaItemCallback
