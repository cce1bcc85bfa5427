package app.metadata

/**
 * The annotated type of a [FieldElement].
 */
public interface TypeElement: AnnotatedElement {
}
