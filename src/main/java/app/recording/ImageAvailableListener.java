/*
 * Turns each frame an ImageReader offers into a map of plain values and sends it to the Flutter
 * event sink through dispatchContext. The size, the holder's format and the plane bytes are copied
 * in, the image is closed, and only then is the map dispatched; toNv21 packs the NV21 case.
 */
package app.recording;

import android.media.Image;
import android.media.ImageReader;

import coroutines.DispatchContext;

import imaging.ReaderHolder;

import io.flutter.plugin.common.EventChannel.EventSink;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends each preview frame to the event sink: width, height, format and the planes' bytes with
 * their strides. Frames asked for as NV21 (17) come as one plane packed from YUV_420_888.
 */
public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final ReaderHolder readerHolder;
    public final DispatchContext dispatchContext;
    public final EventSink events;

    public ImageAvailableListener(ReaderHolder readerHolder, DispatchContext dispatchContext, EventSink events) {
        this.readerHolder = readerHolder;
        this.dispatchContext = dispatchContext;
        this.events = events;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        // acquireLatestImage skips older queued frames, and null means none is ready, so nothing
        // is sent.
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        Map<String, Object> frame = new HashMap<>();
        // Bytes are copied out of the planes before close because the buffers are no longer valid
        // once the image is closed; finally returns the image to the reader even if copying
        // throws.
        try {
            frame.put("width", image.getWidth());
            frame.put("height", image.getHeight());
            frame.put("format", readerHolder.format);
            List<Map<String, Object>> planes = new ArrayList<>();
            if (readerHolder.format == 17) {
                Map<String, Object> plane = new HashMap<>();
                plane.put("bytes", toNv21(image));
                // The packed buffer has no row padding, so a row is exactly width bytes at one
                // byte a pixel.
                plane.put("bytesPerRow", image.getWidth());
                plane.put("bytesPerPixel", 1);
                planes.add(plane);
            } else {
                for (Image.Plane p : image.getPlanes()) {
                    ByteBuffer buffer = p.getBuffer();
                    byte[] bytes = new byte[buffer.remaining()];
                    buffer.get(bytes);
                    Map<String, Object> plane = new HashMap<>();
                    plane.put("bytes", bytes);
                    plane.put("bytesPerRow", p.getRowStride());
                    plane.put("bytesPerPixel", p.getPixelStride());
                    planes.add(plane);
                }
            }
            frame.put("planes", planes);
        } finally {
            image.close();
        }
        dispatchContext.dispatch(() -> events.success(frame));
    }

    /** Packs a YUV_420_888 image as NV21: the Y rows, then V and U interleaved at half size. */
    static byte[] toNv21(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        // Y takes width*height bytes, and V plus U take two bytes for each pixel of the half-size
        // grid, rounded up: 640x480 gives 307200 + 2*320*240 = 460800, and 3x3 gives 9 + 2*2*2 =
        // 17.
        byte[] out = new byte[width * height + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        int pos = 0;
        ByteBuffer y = planes[0].getBuffer();
        int yRow = planes[0].getRowStride();
        int yPixel = planes[0].getPixelStride();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // The absolute get with the strides skips row padding and leaves the buffer's
                // position untouched.
                out[pos++] = y.get(row * yRow + col * yPixel);
            }
        }
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        // Only plane 1's strides are read, because YUV_420_888 gives U and V the same row and
        // pixel stride, so the same index addresses both.
        int uvRow = planes[1].getRowStride();
        int uvPixel = planes[1].getPixelStride();
        for (int row = 0; row < (height + 1) / 2; row++) {
            for (int col = 0; col < (width + 1) / 2; col++) {
                int index = row * uvRow + col * uvPixel;
                out[pos++] = v.get(index);
                out[pos++] = u.get(index);
            }
        }
        return out;
    }
}
