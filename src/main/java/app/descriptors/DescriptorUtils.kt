package app.descriptors

import java.util.ArrayList

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Adds the package fragments of [fqName] to the passed [list], letting a
 * [PackageFragmentProviderOptimized] collect them directly.
 */
public fun addPackageFragments(provider: PackageFragmentProvider, fqName: FqName, list: ArrayList<PackageFragmentDescriptor>) {
    // Optimized providers append straight into list, so no intermediate collection is built.
    if (provider is PackageFragmentProviderOptimized) {
        provider.collectPackageFragments(fqName, list)
    } else {
        list.addAll(provider.getPackageFragments(fqName))
    }
}

/**
 * Returns whether the given package has no package fragments.
 */
public fun isPackageEmpty(provider: PackageFragmentProvider, fqName: FqName): Boolean {
    if (provider is PackageFragmentProviderOptimized) {
        return provider.isEmpty(fqName)
    }
    // Without the optimized check, every fragment is collected only to test emptiness.
    return getPackageFragments(provider, fqName).isEmpty()
}

/**
 * Gets the package fragments of the given package.
 */
public fun getPackageFragments(provider: PackageFragmentProvider, fqName: FqName): ArrayList<PackageFragmentDescriptor> {
    val list = arrayListOf<PackageFragmentDescriptor>()
    addPackageFragments(provider, fqName, list)
    return list
}

/**
 * Rounds to the nearest integer, halves away from zero.
 */
public fun roundHalfAwayFromZero(value: Float): Int {
    // toInt truncates toward zero, so the signed half offset rounds halves outward: 2.5 gives 3,
    // -2.5 gives -3, -2.4 gives -2.
    return (value + (if (value < 0.0f) -0.5f else 0.5f)).toInt()
}

/**
 * Returns the sum of all [values].
 */
public fun sumAll(values: IntArray): Int {
    // An empty array gives 0, and overflow wraps without error.
    var total = 0
    for (value in values) {
        total += value
    }
    return total
}
