// Stand-in for Kotlin reflection's internal deserialization components (kotlin-reflect internals under the name the code calls): the
// storage manager.
package bridge

import storage.Storage

class Components(@JvmField val storage: Storage)
