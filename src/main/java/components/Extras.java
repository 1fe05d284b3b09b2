package components;

/**
 * Extra settings a component carries beyond its common fields.
 */
public interface Extras {
}
