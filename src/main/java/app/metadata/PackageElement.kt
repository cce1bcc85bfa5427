package app.metadata

import kotlin.collections.u_2
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * An annotated package.
 */
public interface PackageElement: AnnotatedElement {
    /**
     * The fully-qualified name of the package.
     */
    public val fqName: FqName
    
    /**
     * The types of the package.
     */
    public val types: u_2
    
    /**
     * The types of the package accepted by [predicate].
     */
    public fun filterTypes(predicate: kotlin.jvm.functions.Function1<Any, Boolean>): u_2
    
}
