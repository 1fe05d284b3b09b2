package people;

/** Who wrote a pushed message: key tells participants apart, name is shown, avatarUrl is their picture. */
public final class ParticipantInfo {
    public final String key;
    public final CharSequence name;
    public final String avatarUrl;

    public ParticipantInfo(String key, CharSequence name, String avatarUrl) {
        this.key = key;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }
}
