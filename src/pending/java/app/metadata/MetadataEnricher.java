/*
 * An enrichment plugin that fills the event's E field with the source name and version found in
 * its "ampli" property map; c and d do nothing.
 */
package app.metadata;

import app.task.w_2;

import androidx.annotation.NonNull;

import java.util.Map;

import rd.c_2;
import rd.d_2;

public final class MetadataEnricher implements d_2 {
    public final c_2 type = c_2.Enrichment;

    @Override
    public c_2 getType() {
        return type;
    }

    @Override
    public void c(zc.b_2 event) {
    }

    @Override
    public void d(zc.b_2 event) {
    }

    @NonNull
    @Override
    public qd.a_2 b(@NonNull qd.a_2 event) {
        Map<String, Object> eventPropertiesMap = event.L;
        // Events without properties or without an "ampli" entry are returned unchanged.
        if (eventPropertiesMap != null) {
            Object ampliEventProperties = eventPropertiesMap.get("ampli");
            if (ampliEventProperties != null) {
                // A failed cast or a missing ingestionMetadata map throws inside the try and is
                // swallowed, leaving E unchanged.
                try {
                    Map<String, Object> ampliEventPropertiesMap = (Map<String, Object>) ampliEventProperties;
                    Map<String, String> ingestionMetadata =
                            (Map<String, String>) ampliEventPropertiesMap.get("ingestionMetadata");

                    // Missing sourceName or sourceVersion keys become null in the w_2.
                    event.E = new w_2(ingestionMetadata.get("sourceName"), ingestionMetadata.get("sourceVersion"));
                } catch (Throwable e) {
                }
            }
        }

        return event;
    }
}
