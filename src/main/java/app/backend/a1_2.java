package app.backend;

/** A backend event; each kind carries its body in b. */
public abstract class a1_2 {
}
