package app.survey2;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.intercom.android.sdk.survey.model.SurveyCustomization;
import util.SummaryMapper;

@RunWith(RobolectricTestRunner.class)
public class SurveyQuestionsTest {
    @Test
    public void headerColoursFollowTheSurveyBackground() {
        SummaryRenderer dark = SummaryMapper.toSummary(new SurveyCustomization("#202020", null));
        assertEquals(0xFF202020L, dark.background);
        assertEquals(0xFFFFFFFFL, dark.onBackground);
        SummaryRenderer fallback = SummaryMapper.toSummary(new SurveyCustomization("oops", null));
        assertEquals(0xFFFFFFFFL, fallback.background);
        assertEquals(0xFF000000L, fallback.onBackground);
    }
}
