package app.playservices

/** A Play services client API whose calls run on a connected ServiceClient. */
interface ServiceApi
