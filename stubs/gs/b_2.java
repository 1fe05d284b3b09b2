// Stand-in for the purchases SDK's identity manager (obfuscated name gs.b_2, AAR-only): h() is the current app user id.
package gs;

public class b_2 {
    private final String appUserId;

    public b_2(String appUserId) {
        this.appUserId = appUserId;
    }

    public String h() {
        return appUserId;
    }
}
