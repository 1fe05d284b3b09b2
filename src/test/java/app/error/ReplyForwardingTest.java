package app.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.bridge3.ReplyHandler;
import app.bridge3.TaggedPair;
import app.result2.Failure;
import app.result2.Result;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Results go back to the caller as reply lists: [value] on success, [code, message, details] on failure. */
@RunWith(RobolectricTestRunner.class)
public class ReplyForwardingTest {
    final List<Object> replies = new ArrayList<>();

    /** A reply channel whose codec keeps the encoded list, so the test reads what would be sent. */
    TaggedPair reply() {
        MessageCodec<Object> codec = new MessageCodec<Object>() {
            public ByteBuffer encodeMessage(Object message) {
                replies.add(message);
                return ByteBuffer.allocate(0);
            }

            public Object decodeMessage(ByteBuffer message) {
                return null;
            }
        };
        BasicMessageChannel<Object> channel = new BasicMessageChannel<>(new q7.w_2(), "auth", codec);
        return new TaggedPair((io.flutter.plugin.common.BinaryMessenger.BinaryReply) bytes -> { }, new ReplyHandler(channel), false, 0);
    }

    @Test
    public void successGoesOutAsOneElementList() {
        new ResultErrorForwarder(reply(), 0).invoke(new Result("token-1"));
        new ResultErrorForwarder(reply(), 1).invoke(new Result("ignored"));
        assertEquals(Arrays.asList("token-1"), replies.get(0));
        assertEquals(1, ((List<?>) replies.get(1)).size());
        assertNull(((List<?>) replies.get(1)).get(0));
    }

    @Test
    public void codedFailureKeepsItsOwnFields() {
        new ResultErrorForwarder(reply(), 0).invoke(new Result(new Failure(new CodedException("NO_SUCH_PROVIDER", "not linked", "d"))));
        new ErrorMessageMapper(reply(), 16).invoke(new Result(new Failure(new CodedException("c", "m", null))));
        assertEquals(Arrays.asList("NO_SUCH_PROVIDER", "not linked", "d"), replies.get(0));
        assertEquals(Arrays.asList("c", "m", null), replies.get(1));
    }

    @Test
    public void otherFailureSendsClassNameTextAndCause() {
        IllegalStateException error = new IllegalStateException("closed", new RuntimeException("root"));
        new ErrorMessageMapper(reply(), 1).invoke(new Result(new Failure(error)));
        List<?> list = (List<?>) replies.get(0);
        assertEquals("IllegalStateException", list.get(0));
        assertEquals("java.lang.IllegalStateException: closed", list.get(1));
        assertTrue(((String) list.get(2)).startsWith("Cause: java.lang.RuntimeException: root, Stacktrace: "));
    }
}
