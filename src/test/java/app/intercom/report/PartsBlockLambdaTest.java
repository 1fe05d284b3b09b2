package app.intercom.report;

import static org.junit.Assert.assertEquals;

import composer.IdleVoiceState;
import composer.ReportState;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PartsBlockLambdaTest {
    @Test
    public void runsTheReportComposerAgainWithTheStoredCallbacks() {
        AtomicInteger voiceChanges = new AtomicInteger();
        kotlin.jvm.functions.Function0 none = () -> kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function1 ignore = x -> kotlin.Unit.INSTANCE;
        ReportState state = new ReportState("", java.util.Collections.emptyList(), java.util.Collections.emptyList(),
                new strings.ResourceTextSource(ai.ixtalia.android.R.string.intercom_report_ai_answer_message),
                java.util.Collections.emptyList(), false);
        PartsBlockLambda again = new PartsBlockLambda(a2.n_2.a, (t, p) -> kotlin.Unit.INSTANCE, state, none, none, ignore,
                ignore, none, FlowKt.emptyFlow(), IdleVoiceState.INSTANCE, StateFlowKt.MutableStateFlow(0f), none, none,
                none, () -> { voiceChanges.incrementAndGet(); return kotlin.Unit.INSTANCE; }, ignore, ignore, none, 0, 0);
        androidx.compose.ui.platform.LocalContext.INSTANCE.provide(org.robolectric.RuntimeEnvironment.getApplication(),
                () -> again.invoke(new k1.g0_2(), 1));
        // The voice state's effect runs once per composition and calls the stored onVoiceStateChanged.
        assertEquals(1, voiceChanges.get());
    }
}
