// Stand-in for an analytics SDK's event (obfuscated name qd.a_2, AAR-only): the event's JSON.
package qd;

import org.json.JSONObject;

public class a_2 {
    public final JSONObject json;

    public a_2(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
