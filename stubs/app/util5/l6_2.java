// Stand-in for an analytics SDK's JSON helpers (obfuscated name app.util5.l6_2, AAR-only): p reads a JSON array of
// events.
package app.util5;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class l6_2 {
    private l6_2() {
    }

    public static List<qd.a_2> p(JSONArray array) {
        List<qd.a_2> events = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            events.add(new qd.a_2(array.optJSONObject(i)));
        }
        return events;
    }
}
