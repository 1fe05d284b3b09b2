// Stand-in for Compose runtime's Recomposer.State (obfuscated name k1.r1_2, AAR-only), in its life cycle order.
package k1;

public enum r1_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
