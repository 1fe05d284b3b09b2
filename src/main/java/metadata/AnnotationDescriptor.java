package metadata;

/**
 * An annotation found on a declaration, as AnnotatedDeclaration.findDescriptor returns it.
 */
public interface AnnotationDescriptor {
}
