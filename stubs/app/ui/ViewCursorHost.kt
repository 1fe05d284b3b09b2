// Stand-in for Compose UI's Android autofill host (name app.ui.ViewCursorHost, AAR-only): the view that holds the
// composition and its autofill, whose manager is the platform's AutofillManager.
package app.ui

import android.view.View

class ViewCursorHost(@JvmField val view: View, @JvmField val autofill: Autofill) {
    class Autofill(@JvmField val manager: Any?)
}
