// Stand-in for Firebase Auth's ActionCodeResult (AAR-only): the operation (method) and its data (settings).
package account

class ActionResult(val method: Int, val settings: PhoneAssertion?)
