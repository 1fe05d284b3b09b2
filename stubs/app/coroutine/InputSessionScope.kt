// Stand-in for Compose UI's PlatformTextInputSessionScope under the name app.coroutine.InputSessionScope (AAR-only):
// the scope a text input session runs in.
package app.coroutine

open class InputSessionScope
