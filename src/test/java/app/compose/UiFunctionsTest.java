package app.compose;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.compose2.TextLabelSetter;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiFunctionsTest {
    @Test
    public void labelSetterDescribesLabelAndValueTogether() {
        SemanticsConfiguration spaced = new SemanticsConfiguration();
        new TextLabelSetter("Status", "Open", 0).invoke(spaced);
        assertEquals(Collections.singletonList("Status Open"), spaced.g(SemanticsProperties.ContentDescription));
    }
}
