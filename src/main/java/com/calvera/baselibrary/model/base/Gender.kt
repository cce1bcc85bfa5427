/*
 * Two genders, each with an English key and a Chinese label.
 */
package com.calvera.baselibrary.model.base

enum class Gender(val en: String, val zh: String) {
    male("male", "男"), female("female", "女");

    companion object {
        /**
         * Matches case-sensitively; "Male", unknown text or null yields null.
         */
        fun fromEn(en: String?): Gender? {
            return when (en) {
                "male" -> male
                "female" -> female
                else -> null
            }
        }
    }
}
