package app.storage

/** Where a feature's events are kept until they are uploaded. */
interface Storage
