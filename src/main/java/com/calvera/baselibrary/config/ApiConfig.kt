/*
 * Holds server paths and a mutable current path, plus two static helpers: one cuts a path at its
 * query string, and the other appends any value to an Appendable.
 */
package com.calvera.baselibrary.config

/**
 * 与接口相关的配置信息
 *
 */

object ApiConfig {

    /**
     * 图片访问地址
     */
    const val imageBaseUrl = "http://www.app-host.example:8000/app/images/ic_office/"

    /**
     * 下载路径
     */
    const val downloadPath = "/common/android/download"
    /**
     * 创建订单路径
     */
    const val saleOrderCreatePath = "/knowledge/sale_order/create"

    /**
     * 创建订单路径
     */
    const val honorariaOrderCreatePath = "/honoraria_order/create"

    /**
     * 基层组织
     */
    const val administrativeOfficeQueryPath = "/administrative_office/query"
    /**
     * 行政组织
     */
    const val organizationQueryPath = "/organization/query"


    @JvmField
    var currentPath: String? = null

    /**
     * The path is trimmed of spaces and control characters and lowercased first. For example, "
     * /Foo?x=1 " gives "/foo". Both "/foo" and "/foo?" give null, because the trailing empty piece
     * is dropped. A blank input gives the empty string.
     */
    @JvmStatic
    fun stripQueryString(path: String): String? {
        val stripPath = path.trim({ it <= ' ' }).toLowerCase()
        val stripped = stripPath.split("[?]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        return if (stripPath.length > 0) {
            if (stripped.size > 1) stripped[0] else null
        } else {
            stripPath
        }
    }

    @JvmStatic
    fun appendTo(appendable: Appendable, value: Any?, transform: ((Any?) -> CharSequence?)?) {
        // A transform, when given, takes precedence. Without one, a null value matches the
        // CharSequence? case and is passed to append directly.
        when {
            transform != null -> appendable.append(transform(value))
            value is CharSequence? -> appendable.append(value)
            value is Char -> appendable.append(value)
            else -> appendable.append(value.toString())
        }
    }

}
