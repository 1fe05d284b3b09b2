// Stand-in for AndroidX Activity's ActivityResult under the name results.LaunchResult (AAR-only): the result code an
// activity finished with and the intent it returned.
package results

import android.content.Intent

class LaunchResult(@JvmField val resultCode: Int, @JvmField val data: Intent?)
