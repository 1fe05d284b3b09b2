package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.storage.StoredBytesResponse;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.flutter.plugin.common.MethodChannel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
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
    public void storedSessionIsDecodedAsUtf8() {
        new ChannelResultHandler(result, 2).invoke(new StoredBytesResponse(Collections.singletonMap(
                "ixtalia_session_restore", new StoredBytesResponse.StoredBytes("ixtalia_session_restore", "sessão".getBytes(StandardCharsets.UTF_8)))));
        new ChannelResultHandler(result, 2).invoke(new StoredBytesResponse(Collections.emptyMap()));
        assertEquals(List.of("sessão"), answers.subList(0, 1));
        assertNull(answers.get(1));
    }

    @Test
    public void undeterminedLanguageIsReportedAsNull() {
        new ChannelResultHandler(result, 3).invoke("und");
        new ChannelResultHandler(result, 3).invoke("it-IT");
        assertNull(answers.get(0));
        assertEquals("it-IT", answers.get(1));
    }

    @Test
    public void valueOfTheWrongTypeThrowsBeforeAnswering() {
        assertThrows(ClassCastException.class, () -> new ChannelResultHandler(result, 0).invoke(Boolean.TRUE));
        assertEquals(0, answers.size());
    }

    @Test
    public void failedMessagingTaskIsReportedWithUnknownCode() {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        source.getTask().addOnCompleteListener(new TaskResultListener(result, 8));
        source.setException(new IllegalStateException("no token"));
        assertEquals(1, answers.size());
        String answer = (String) answers.get(0);
        assertEquals(true, answer.startsWith("error firebase_messaging no token {"));
        assertEquals(true, answer.contains("code=unknown") && answer.contains("message=no token"));
    }

    @Test
    public void failuresAreMappedToTheirKindsCode() {
        new TaskResultListener(result, 1).onFailure(new Exception("off"));
        new TaskResultListener(result, 6).onFailure(new Exception("none"));
        new TaskResultListener(result, 3).onFailure(new Exception("boom"));
        assertEquals(List.of("error block_store_unavailable off null", "error DETECTION_FAILED none null",
                "error TASK_FAILURE boom null"), answers);
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        source.setException(new Exception());
        source.getTask().addOnCompleteListener(new TaskResultListener(result, 10));
        assertEquals(Boolean.FALSE, answers.get(3));
    }
}
