package s10;

/**
 * A survey text shown in composition (a question's description, a title line): a gives the string
 * for the composer it is drawn in.
 */
public abstract class d_2 {
    public abstract String a(k1.g0_2 composer);
}
