package rum;

/** The target of an action event: the name of the element acted on. */
public final class ActionEventActionTarget {
    public String name;
}
