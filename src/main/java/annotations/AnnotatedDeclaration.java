/*
 * Contract for declarations that return their annotations and look up one descriptor by qualified
 * name.
 */
package annotations;

import java.util.Collection;

import metadata.AnnotationDescriptor;

import names.FqName;

// A declaration that carries annotations
public interface AnnotatedDeclaration {
    Collection getAnnotations();

    AnnotationDescriptor findDescriptor(FqName fqName);
}
