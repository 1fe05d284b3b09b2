package priorities;

/** Something queued by priority; a PriorityItem carries one. */
public interface PriorityBase {
}
