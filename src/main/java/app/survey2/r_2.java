package app.survey2;

/** A survey screen's state; a() the colours the screen is drawn in (the scaffold's background gradient starts from a). */
public abstract class r_2 {
    public abstract s_2 a();
}
