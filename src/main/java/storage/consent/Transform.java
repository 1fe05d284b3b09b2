package storage.consent;

/**
 * Declares one untyped mapping from an object to another object.
 */
public interface Transform {
    Object transform(Object obj);
}
