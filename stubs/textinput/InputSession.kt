// Stand-in for Compose UI's TextInputSession under the name textinput.InputSession (AAR-only): the owner (or input
// service) it belongs to and the platform input (or service) it talks to.
package textinput

class InputSession(@JvmField val owner: Any?, @JvmField val service: Any?)
