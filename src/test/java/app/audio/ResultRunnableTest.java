package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultRunnableTest {

    static final class Recorded implements MethodChannel.Result {
        final List<Object> answers = new ArrayList<>();

        public void success(Object result) {
            answers.add(result);
        }

        public void error(String code, String message, Object details) {
            answers.add("error " + code);
        }

        public void notImplemented() {
            answers.add("notImplemented");
        }
    }

    @Test
    public void answersNullForLowCodesAndAnEmptyMapOtherwise() {
        Recorded result = new Recorded();
        new ResultRunnable(result, 3).run();
        new ResultRunnable(result, 7).run();
        new ResultRunnable(result, -1).run();
        assertEquals(3, result.answers.size());
        assertNull(result.answers.get(0));
        assertEquals(new HashMap<>(), result.answers.get(1));
        assertEquals(new HashMap<>(), result.answers.get(2));
    }
}
