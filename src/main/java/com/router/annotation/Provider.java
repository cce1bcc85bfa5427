/*
 * Kept at run time and allowed only on types, so the name in value can be read by reflection from
 * the annotated class.
 */
package com.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names a provider class: router.Providers finds it by this name. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Provider {
    String value();
}
