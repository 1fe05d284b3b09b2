package details;

/** One detail handed to a DetailConsumer. */
public interface DetailHolder {
}
