package target;

/** Which target a call acts on: the current one, or one named. */
public enum TargetKind {
    CURRENT,
    SPECIFIC
}
