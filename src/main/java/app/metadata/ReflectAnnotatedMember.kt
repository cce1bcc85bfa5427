/*
 * Joins the annotated-element, reflection-member and named contracts into one interface.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.f

public interface ReflectAnnotatedMember 
    : AnnotatedElement,
      ReflectMember,
      Named
{
    val element: f
}
