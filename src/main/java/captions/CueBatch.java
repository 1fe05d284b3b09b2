package captions;

import java.util.List;

/** The caption cues shown from one presentation time (in us) on; an empty list clears the captions. */
public final class CueBatch {
    public final List<CharSequence> cues;
    public final long presentationTimeUs;

    public CueBatch(List<CharSequence> cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
