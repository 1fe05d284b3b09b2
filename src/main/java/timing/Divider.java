package timing;

/** A clock the SDK reads its wall time from: now() in milliseconds since the epoch. */
public abstract class Divider {
    public abstract long now();
}
