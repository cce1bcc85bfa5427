package com.calvera.baselibrary.model.base

enum class Gender(val en: String, val zh: String) {
    male("male", ""), female("female", "");

    companion object {
        fun fromEn(en: String?): Gender? {
            return when (en) {
                "male" -> male
                "female" -> female
                else -> null
            }
        }
    }
}
