package com.calvera.baseresource.compose.common.dialog

/** 文本转换器（转换为字符串，null 时为 "null"） */
val DEFAULT_TEXT_TRANSFORM: (Any?) -> String = { it.toString() }

/** 通过 kotlinpoet 工具方法转换文本 */
val KOTLINPOET_TEXT_TRANSFORM = { text: String -> com.squareup.kotlinpoet.c0_2.d(text, true) }

/** 判断字符是否为连字符 '-' */
val IS_DASH: (Char) -> Boolean = { it == '-' }
