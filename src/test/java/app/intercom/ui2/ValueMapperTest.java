package app.intercom.ui2;

import static org.junit.Assert.assertEquals;

import java.util.List;
import k3.AnnotatedString;
import k3.LinkAnnotation;
import k3.SpanStyle;
import k3.TextLinkStyles;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueMapperTest {
    @Test
    public void textGetsTwoLeadingSpacesAndShortBlankTextBecomesTwoSpaces() {
        ValueMapper pad = new ValueMapper(10);
        assertEquals("  a", pad.invoke("a"));
        assertEquals("  ", pad.invoke(" "));
        assertEquals("   ", pad.invoke("   "));
    }

    @Test
    public void styledLinkRangeAlsoGetsAPlainSpanStyleRange() {
        SpanStyle style = new SpanStyle();
        LinkAnnotation link = new LinkAnnotation.Clickable("t", new TextLinkStyles(style, null, null, null), null);
        AnnotatedString.Range<LinkAnnotation> range = new AnnotatedString.Range<>(link, 2, 5);
        List<?> out = (List<?>) new ValueMapper(29).invoke(range);
        assertEquals(List.of(range, new AnnotatedString.Range<>(style, 2, 5)), out);
        LinkAnnotation plain = new LinkAnnotation.Clickable("t", null, null);
        AnnotatedString.Range<LinkAnnotation> bare = new AnnotatedString.Range<>(plain, 0, 1);
        assertEquals(List.of(bare), new ValueMapper(29).invoke(bare));
    }
}
