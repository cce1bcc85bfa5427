/*
 * Declares how to look up one annotation by qualified name and how to list all annotations.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * An annotated element.
 */
public interface AnnotatedElement: Annotated {
    public fun findAnnotation(fqName: FqName): AnnotationInfo?
    public val annotations: Collection<AnnotationInfo>
}
