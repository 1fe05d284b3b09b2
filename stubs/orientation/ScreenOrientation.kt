// Stand-in for the camera plug-in's device orientation (outside code), in its ordinal order.
package orientation

enum class ScreenOrientation { PORTRAIT_UP, PORTRAIT_DOWN, LANDSCAPE_LEFT, LANDSCAPE_RIGHT }
