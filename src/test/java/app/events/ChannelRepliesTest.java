/*
 * Checks that TaskResultListener turns a failed task into a channel error, with the anonymous
 * Result writing every reply into answers as one entry.
 */
package app.events;

import static org.junit.Assert.assertEquals;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelRepliesTest {
    final List<Object> answers = new ArrayList<>();
    final MethodChannel.Result result = new MethodChannel.Result() {
        public void success(Object value) { answers.add(value); }
        public void error(String code, String message, Object details) { answers.add("error " + code + " " + message + " " + details); }
        public void notImplemented() { answers.add("not implemented"); }
    };

    @Test
    public void blockStoreFailureIsReportedUnavailable() {
        new TaskResultListener(result, 1).onFailure(new Exception("off"));
        // The single entry proves exactly one reply was sent: code block_store_unavailable, the
        // exception's message "off", and null details.
        assertEquals(List.of("error block_store_unavailable off null"), answers);
    }
}
