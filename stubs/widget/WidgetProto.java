// Stand-in for Glance's app-widget request proto (protobuf-lite message, AAR-only): the fields a builder block sets,
// kept as key/value pairs; newBuilder gives a builder (a() builds), toByteArray the message's bytes (its pairs as
// "key=value" lines in UTF-8).
package widget;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WidgetProto {
    public final Map<String, Object> fields;

    private WidgetProto(Map<String, Object> fields) {
        this.fields = fields;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public byte[] toByteArray() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            text.append(field.getKey()).append('=').append(field.getValue()).append('\n');
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static final class Builder extends androidx.glance.appwidget.protobuf.u_2<WidgetProto> {
        Builder() {
            super(new WidgetProto(new LinkedHashMap<>()));
        }

        @Override
        protected WidgetProto copy(WidgetProto message) {
            return new WidgetProto(new LinkedHashMap<>(message.fields));
        }

        public void set(String key, Object value) {
            d();
            b.fields.put(key, value);
        }

        public Object a() {
            return new WidgetProto(new LinkedHashMap<>(b.fields));
        }
    }
}
