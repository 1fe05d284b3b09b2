// Stand-in for the measurement SDK's trigger registration run (obfuscated name am.d2_2, AAR-only) (kind 3): starts the registrar's next registration.
package am;

public class d2_2 implements Runnable {
    private final r2_2 registrar;
    private final int kind;

    public d2_2(r2_2 registrar, int kind) {
        this.registrar = registrar;
        this.kind = kind;
    }

    @Override
    public void run() {
        registrar.Z0();
    }
}
