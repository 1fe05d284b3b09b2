// Stand-in for an AndroidX library's input helpers (AAR-only): the input as it is kept.
package qm;

public final class Inputs {
    private Inputs() {
    }

    public static Input wrap(Input input) {
        return input;
    }
}
