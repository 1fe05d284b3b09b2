// Stand-in for the media library's media period id (obfuscated package e8, AAR-only): which period of which timeline item.
package e8;

public final class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
