package app.metadata

import app.names.ElementName

/**
 * An annotated field.
 */
public interface FieldElement: AnnotatedElement {
    /**
     * The name of the field.
     */
    public val name: ElementName

    /**
     * The type of the field.
     */
    public val type: TypeElement

    /**
     * Whether the field is nullable.
     */
    public fun isNullable(): Boolean
}
