/*
 * Turns a typed byte value into one frame with the type code and value length ahead of the bytes,
 * in ByteBuffer's default big-endian order. Empty values give null; frames over 10485760 bytes
 * also give null after a log entry carrying the limit, the size and the type.
 */
package tlv;

import java.nio.ByteBuffer;
import java.util.List;

import collections.ListUtils;
import context.EncryptionContext;
import core.Attribute;
import diagnostics.LogUtils;
import logging.Audience;
import logging.Logger;

public final class TlvMessage {
    public final TlvType type;
    public final byte[] value;
    public final Logger reporter;

    public TlvMessage(TlvType type, byte[] value, Logger reporter) {
        this.type = type;
        this.value = value;
        this.reporter = reporter;
    }

    public static final byte[] encode(TlvMessage self, EncryptionContext context) {
        TlvType type = self.type;
        byte[] bytes = self.value;
        if (bytes.length == 0) return null;
        // 2-byte type, 4-byte length, then the value
        int limit = 6 + bytes.length;
        // The limit covers the 6 header bytes, so the largest value accepted is 10485754 bytes.
        if (limit > 10485760) {
            Logger logger = self.reporter;
            List audiences = ListUtils.listOf(new Audience[]{Audience.USER, Audience.TELEMETRY});
            Error err = Error.INSTANCE;
            Attribute[] attributes = new Attribute[]{new Attribute("telemetry.tlv.limit", 10485760), new Attribute("telemetry.tlv.size", limit), new Attribute("telemetry.tlv.type", type)};
            LogUtils.log(logger, 5, audiences, err, null, context.buildAttributes(limit, attributes), 24);
            return null;
        } else {
            short code = type.code;
            // Example: type DATA with value {0x0A, 0x0B} gives 00 01 00 00 00 02 0A 0B.
            return ByteBuffer.allocate(limit).putShort(code).putInt(bytes.length).put(bytes).array();
        }
    }
}
