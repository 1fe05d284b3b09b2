package hz;

/** A control of the call screen. */
public abstract class i_2 {
}
