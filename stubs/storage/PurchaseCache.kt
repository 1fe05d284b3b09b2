// Stand-in for the purchases SDK's device cache (AAR-only): its preferences and the keys the mappings are kept under.
package storage

class PurchaseCache(@JvmField val preferences: Any?, @JvmField val mappingsKey: Any?, @JvmField val mappingsUpdatedKey: Any?)
