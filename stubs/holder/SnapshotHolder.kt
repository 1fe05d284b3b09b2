// Stand-in for a holder of the latest snapshot (outside code, in no file).
package holder

class SnapshotHolder {
    @JvmField var latest: snapshots.Snapshot? = null
}
