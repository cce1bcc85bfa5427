/*
 * Provides three composable text labels with fixed Chinese text: an add-speaker prompt and a
 * submit-result label drawn in the light text colour inside a Row, and a meeting-results title
 * drawn in the primary colour inside a Column.
 */
package com.calvera.conference.component.result.photos

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvera.conference.R

@Composable
internal fun RowScope.addSpeakerLabelContent() {
    Text(
        text = "添加新的主讲人",
        color = colorResource(id = R.color.text_global_light),
        fontSize = 13.sp,
    )
}

@Composable
internal fun ColumnScope.resultTitleContent(modifier: Modifier) {
    Text(
        text = "会议结果",
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 15.dp)
            .padding(horizontal = 15.dp),
        color = colorResource(id = R.color.colorPrimary),
        fontSize = 16.sp,
    )
}

@Composable
internal fun RowScope.submitResultLabelContent() {

    Text(
        text = "提交会议结果",
        color = colorResource(id = R.color.text_global_light),
        fontSize = 15.sp,
    )
}
