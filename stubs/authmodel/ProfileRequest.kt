// Stand-in for Firebase Auth's user profile change request (AAR-only): the display name and photo URL to set (null
// leaves one unchanged).
package authmodel

class ProfileRequest(@JvmField val displayName: String?, @JvmField val photoUrl: String?)
