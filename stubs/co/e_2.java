// Stand-in for an encoders library's JSON writing context (obfuscated name co.e_2): h writes a value as JSON (org.json's
// wrap, or an object of the value's public fields), j ends the document, b is the writer written to.
package co;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class e_2 {
    public final Writer b;

    public e_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallback, boolean ignoreNulls) {
        this.b = writer;
    }

    public e_2 h(Object value) throws IOException {
        Object json = org.json.JSONObject.wrap(value);
        if (json == null) {
            org.json.JSONObject object = new org.json.JSONObject();
            try {
                for (java.lang.reflect.Field field : value.getClass().getFields()) {
                    if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                        object.put(field.getName(), org.json.JSONObject.wrap(field.get(value)));
                    }
                }
            } catch (IllegalAccessException | org.json.JSONException e) {
                throw new IOException(e);
            }
            json = object;
        }
        b.write(String.valueOf(json));
        return this;
    }

    public void j() throws IOException {
        b.flush();
    }
}
