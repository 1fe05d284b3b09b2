// Stand-in for Coil's ImageLoader (AAR-only): no image is fetched.
package coil

import android.content.Context

class ImageLoader(val context: Context)
