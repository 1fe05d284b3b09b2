package session;

/**
 * Something a session holds open until close().
 */
public interface SessionHandle {
    void close();
}
