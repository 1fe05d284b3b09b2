package tokens;

/**
 * Fields read from a token refresh answer. expiresAt is absolute epoch seconds, expiresIn relative
 * seconds; 0 means absent. The others are null when the answer leaves them out.
 */
public class RefreshResult {
    public Object tokenString;
    public int expiresAt;
    public int expiresIn;
    public Object dataAccessExpiration;
    public Object domain;
}
