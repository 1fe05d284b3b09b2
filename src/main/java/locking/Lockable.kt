/*
 * Declares a pair of calls, lock and unlock, for implementers to provide.
 */
package locking

interface Lockable {
    fun lock()

    fun unlock()
}
