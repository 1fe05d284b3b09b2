package xz;

/** A space row's badge: none, a dot (b_2.a, b_2.b) or an unread count (c_2). */
public interface d_2 {
}
