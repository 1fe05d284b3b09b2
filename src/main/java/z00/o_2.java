package z00;

/** A survey screen shown in place of its steps (loading, failed): c() the string resource of its title. */
public abstract class o_2 extends app.survey2.r_2 {
    public abstract int c();
}
