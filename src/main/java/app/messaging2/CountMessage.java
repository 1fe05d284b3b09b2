package app.messaging2;

/**
 * Name plus boxed count; ResultCallback mode 0 sends it as the result.
 */
public final class CountMessage {

    public String name;
    public Long count;

}
