package app.metadata

/**
 * An annotated element that has a name.
 */
public interface AnnotatedClass : AnnotatedElement, Named
