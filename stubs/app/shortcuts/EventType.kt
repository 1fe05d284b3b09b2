// Stand-in for AndroidX Core's shortcut saver (ShortcutInfoCompatSaver, AAR-only), as the code names it: the default
// one, which keeps no shortcuts of its own.
package app.shortcuts

open class EventType
