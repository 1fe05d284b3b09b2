// Stand-in for Firebase Auth's sign-in methods query result (AAR-only): the methods (items), null when none were reported.
package account

class TaskPayload(val items: List<String>?)
