// Stand-in for a Glance app-widget layout proto message (obfuscated name n6.f_2, AAR-only): k() starts a builder,
// whose a() builds the message.
package n6;

public final class f_2 {
    public static Builder k() {
        return new Builder();
    }

    public static final class Builder {
        public f_2 a() {
            return new f_2();
        }
    }
}
