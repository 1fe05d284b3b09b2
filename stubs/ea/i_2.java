// Stand-in for AndroidX Paging's CombinedLoadStates (obfuscated name ea.i_2, AAR-only): d the source load states (b
// prepend, c append; a of each whether the end is reached).
package ea;

public class i_2 {
    public final States d;

    public i_2(States source) {
        this.d = source;
    }

    public static class States {
        public final End b;
        public final End c;

        public States(boolean prependEnd, boolean appendEnd) {
            this.b = new End(prependEnd);
            this.c = new End(appendEnd);
        }
    }

    public static class End {
        public final boolean a;

        public End(boolean reached) {
            this.a = reached;
        }
    }
}
