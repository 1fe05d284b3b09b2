/*
 * Returns one value read from a session, picked by kind: header, label, status, state, details,
 * the entry count, or whether any entries exist. Many kinds repeat the same read, and any kind
 * above 28 or below 0 falls back to header.
 */
package app.ui.layout

import app.session.SessionState

class ValueProvider(val session: SessionState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> session.header
            // Only kind 1 yields a Boolean, true when the entry count is above zero. Kinds 6, 11,
            // 16, 20 and 26 yield the count itself.
            1 -> session.entries.count() > 0
            2 -> session.state()
            3 -> session.label
            4 -> session.status()
            5 -> session.state()
            6 -> session.entries.count()
            7 -> session.details()
            8 -> session.label
            9 -> session.header
            10 -> session.state()
            11 -> session.entries.count()
            12 -> session.details()
            13 -> session.label
            14 -> session.status()
            15 -> session.state()
            16 -> session.entries.count()
            17 -> session.details()
            18 -> session.label
            19 -> session.state()
            20 -> session.entries.count()
            21 -> session.details()
            22 -> session.label
            23 -> session.header
            24 -> session.status()
            25 -> session.state()
            26 -> session.entries.count()
            27 -> session.details()
            28 -> session.label
            else -> session.header
        }
    }
}
