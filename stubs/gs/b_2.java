// Stand-in for the purchases SDK's identity manager (obfuscated name gs.b_2, AAR-only): h() is the current app user id;
// b(id) aliases another id to it (kept in aliases; there is no server here).
package gs;

public class b_2 {
    private final String appUserId;

    public b_2(String appUserId) {
        this.appUserId = appUserId;
    }

    public final java.util.List<String> aliases = new java.util.ArrayList<>();

    public void b(String otherUserId) {
        aliases.add(otherUserId);
    }

    public String h() {
        return appUserId;
    }
}
