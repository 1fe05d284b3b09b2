// Stand-in for AndroidX Core's Uri conversion (AAR-only).
package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
