// Stand-in for Compose Material's message host (obfuscated name app.ui4.t8_2, AAR-only): b shows a short message.
// Plain: the messages are kept.
package app.ui4;

import java.util.ArrayList;
import java.util.List;

public class t8_2 {
    public final List<String> shown = new ArrayList<>();

    public void b(String message) {
        shown.add(message);
    }
}
