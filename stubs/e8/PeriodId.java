// Stand-in for the media library's media period id (obfuscated package e8, AAR-only): which period of which timeline item.
package e8;

public final class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }

    /** The ad group this period plays, or -1 for content (app.dispatch6.TaskRunner kind 25 asks). */
    public int adGroupIndex = -1;

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
