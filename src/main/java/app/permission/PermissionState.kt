package app.permission

/**
 * Where a runtime permission stands: not in the app's manifest, granted, to be requested, or
 * denied before so that the reason should be shown first.
 */
enum class PermissionState { NotDeclared, Granted, Requestable, Rationale }
