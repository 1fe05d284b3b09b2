package app.input

import app.motion.MotionTracker

/** Holds the motion tracker of one pointer input node. */
class TrackerHolder {
    val tracker: Any = MotionTracker()
}
