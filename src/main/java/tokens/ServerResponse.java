package tokens;

import org.json.JSONObject;

/** A server's answer to a token request: its JSON body, or null when the call failed. */
public class ServerResponse {
    public final JSONObject body;

    public ServerResponse(JSONObject body) {
        this.body = body;
    }
}
