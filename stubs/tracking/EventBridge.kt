// Stand-in for the analytics SDK's event bridge (AAR-only): made for a client, it connects nothing here.
package tracking

import analytics.Amplitude

class EventBridge(@JvmField val amplitude: Amplitude)
