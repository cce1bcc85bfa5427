package com.calvera.baseresource.compose.common.dialog

import java.util.Calendar

/**
 * 空实现的时间选择处理回调。
 */
val DEFAULT_TIME_SELECTION_HANDLER: (Calendar) -> Unit = {}

/**
 * 选择变更回调，始终返回空列表。
 */
val DEFAULT_SELECTION_CHANGE_HANDLER: (String) -> List<Nothing> = { emptyList() }
