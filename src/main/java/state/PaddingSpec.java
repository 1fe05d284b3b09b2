package state;

/**
 * Padding around a component's icon or content.
 */
public interface PaddingSpec {
}
