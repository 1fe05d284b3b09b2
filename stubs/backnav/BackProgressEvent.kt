// Stand-in for AndroidX activity's predictive-back event (AAR-only): how far the back gesture has gone.
package backnav

data class BackProgressEvent(val progress: Float)
