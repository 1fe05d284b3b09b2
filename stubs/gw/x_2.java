// Stand-in for the Flutter engine's StandardMessageCodec (obfuscated name gw.x_2): the standard binary message format
// that plug-in channels share with Dart. A value is a type byte and its body: 0 null, 1 true, 2 false, 3 int32,
// 4 int64, 6 float64, 7 UTF-8 string, 8 byte[], 9 int[], 10 long[], 11 double[], 12 list, 13 map, 14 float[];
// lengths take 1 byte below 254, else 254 and 2 bytes, or 255 and 4 bytes; numbers are little-endian, and a number
// or number array starts at a multiple of its width. k writes a value, e reads one, f reads the body of a type byte:
// a codec for its own types extends this one and overrides k and f.
package gw;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MessageCodec;

public class x_2 implements MessageCodec<Object> {

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        k(out, message);
        ByteBuffer buffer = ByteBuffer.allocateDirect(out.size());
        buffer.put(out.toByteArray());
        buffer.flip();
        return buffer;
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        message.order(ByteOrder.LITTLE_ENDIAN);
        Object value = e(message);
        if (message.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return value;
    }

    /** Writes one value: its type byte, then its body. */
    public void k(ByteArrayOutputStream out, Object value) {
        if (value == null) {
            out.write(0);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(3);
            writeBytes(out, ((Number) value).intValue(), 4);
        } else if (value instanceof Long) {
            out.write(4);
            writeBytes(out, (Long) value, 8);
        } else if (value instanceof Float || value instanceof Double) {
            out.write(6);
            align(out, 8);
            writeBytes(out, Double.doubleToLongBits(((Number) value).doubleValue()), 8);
        } else if (value instanceof CharSequence) {
            out.write(7);
            byte[] bytes = value.toString().getBytes(StandardCharsets.UTF_8);
            writeSize(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof byte[]) {
            out.write(8);
            byte[] bytes = (byte[]) value;
            writeSize(out, bytes.length);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof int[]) {
            out.write(9);
            int[] ints = (int[]) value;
            writeSize(out, ints.length);
            align(out, 4);
            for (int i : ints) writeBytes(out, i, 4);
        } else if (value instanceof long[]) {
            out.write(10);
            long[] longs = (long[]) value;
            writeSize(out, longs.length);
            align(out, 8);
            for (long l : longs) writeBytes(out, l, 8);
        } else if (value instanceof double[]) {
            out.write(11);
            double[] doubles = (double[]) value;
            writeSize(out, doubles.length);
            align(out, 8);
            for (double d : doubles) writeBytes(out, Double.doubleToLongBits(d), 8);
        } else if (value instanceof float[]) {
            out.write(14);
            float[] floats = (float[]) value;
            writeSize(out, floats.length);
            align(out, 4);
            for (float f : floats) writeBytes(out, Float.floatToIntBits(f), 4);
        } else if (value instanceof List) {
            out.write(12);
            List<?> list = (List<?>) value;
            writeSize(out, list.size());
            for (Object item : list) k(out, item);
        } else if (value instanceof Map) {
            out.write(13);
            Map<?, ?> map = (Map<?, ?>) value;
            writeSize(out, map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                k(out, entry.getKey());
                k(out, entry.getValue());
            }
        } else {
            // A BigInteger ends up here and throws, unlike Flutter's StandardMessageCodec, which
            // writes it as type 5 with its hex digits as a UTF-8 string.
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    /** Reads one value: its type byte, then its body through f. */
    public final Object e(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return f(buffer.get(), buffer);
    }

    /** Reads the body of a value of the given type byte. */
    public Object f(byte type, ByteBuffer buffer) {
        switch (type) {
            case 0:
                return null;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return buffer.getInt();
            case 4:
                return buffer.getLong();
            case 6:
                align(buffer, 8);
                return buffer.getDouble();
            case 7: {
                byte[] bytes = new byte[readSize(buffer)];
                buffer.get(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            }
            case 8: {
                byte[] bytes = new byte[readSize(buffer)];
                buffer.get(bytes);
                return bytes;
            }
            case 9: {
                int[] ints = new int[readSize(buffer)];
                align(buffer, 4);
                for (int i = 0; i < ints.length; i++) ints[i] = buffer.getInt();
                return ints;
            }
            case 10: {
                long[] longs = new long[readSize(buffer)];
                align(buffer, 8);
                for (int i = 0; i < longs.length; i++) longs[i] = buffer.getLong();
                return longs;
            }
            case 11: {
                double[] doubles = new double[readSize(buffer)];
                align(buffer, 8);
                for (int i = 0; i < doubles.length; i++) doubles[i] = buffer.getDouble();
                return doubles;
            }
            case 12: {
                int size = readSize(buffer);
                List<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) list.add(e(buffer));
                return list;
            }
            case 13: {
                int size = readSize(buffer);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) map.put(e(buffer), e(buffer));
                return map;
            }
            case 14: {
                float[] floats = new float[readSize(buffer)];
                align(buffer, 4);
                for (int i = 0; i < floats.length; i++) floats[i] = buffer.getFloat();
                return floats;
            }
            // Type 5 is not read in this stub and counts as corrupted, unlike Flutter's
            // StandardMessageCodec, which reads its hex string back into a BigInteger.
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    private static void writeBytes(ByteArrayOutputStream out, long value, int width) {
        for (int i = 0; i < width; i++) out.write((int) (value >>> (8 * i)) & 0xff);
    }

    private static void writeSize(ByteArrayOutputStream out, int size) {
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(254);
            writeBytes(out, size, 2);
        } else {
            out.write(255);
            writeBytes(out, size, 4);
        }
    }

    private static int readSize(ByteBuffer buffer) {
        int first = buffer.get() & 0xff;
        if (first < 254) return first;
        return first == 254 ? buffer.getChar() : buffer.getInt();
    }

    private static void align(ByteArrayOutputStream out, int width) {
        while (out.size() % width != 0) out.write(0);
    }

    private static void align(ByteBuffer buffer, int width) {
        int mod = buffer.position() % width;
        if (mod != 0) buffer.position(buffer.position() + width - mod);
    }
}
