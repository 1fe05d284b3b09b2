// Stand-in for Compose UI's Brush (obfuscated name app.sntp.j0_2, AAR-only): nothing is painted; a gradient keeps its
// colour stops (h2.v colours) in order.
package app.sntp;

import java.util.List;

public final class j0_2 {
    public final List colors;

    public j0_2(List colors) {
        this.colors = colors;
    }
}
