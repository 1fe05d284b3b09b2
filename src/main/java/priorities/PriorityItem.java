package priorities;

/** An item with a priority: a lower value comes first. */
public class PriorityItem implements PriorityBase {
    public final int priority;

    public PriorityItem(int priority) {
        this.priority = priority;
    }
}
