package app.webview

/** Drives a web content view: the url it shows now. */
class ContentController(@JvmField var url: String?)
