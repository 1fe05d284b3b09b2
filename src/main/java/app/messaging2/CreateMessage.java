package app.messaging2;

/**
 * Name, boxed textureId and visible flag; HandlerRegistration passes it to getPageSize.
 */
public final class CreateMessage {

    public String name;
    public Long textureId;
    public Boolean visible;
}
