/*
 * Builds a form screen for composing a consult question or editing one passed in as JSON.
 * loadArguments decodes the optional question and doctor id from the Bundle. ContentView copies a
 * loaded question into per-field mutable states, and its inputs, rows and dialogs write back into
 * those same states. Tapping the submit action in Render runs checkInput and then launches
 * commitResult, which reads the states. images holds the working image list, and imageIds keeps
 * the ids loaded with the question so commitResult can work out which images were added or
 * removed.
 */
package com.calvera.question.compose

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.calvera.baselibrary.model.base.Gender
import com.calvera.baselibrary.model.base.entity.Image
import com.calvera.baseresource.compose.Component
import com.calvera.baseresource.compose.common.dialog.GenderDialog
import com.calvera.baseresource.compose.common.dialog.MultiActionLambda
import com.calvera.baseresource.compose.common.dialog.ResultActionLambda
import com.calvera.baseresource.compose.common.dialog.SimpleInputDialog
import com.calvera.baseresource.compose.common.item.MultiInputItemView
import com.calvera.conference.component.result.ConsultListAppender
import com.calvera.conference.component.result.ConsultTitleSetter
import com.calvera.question.R
import com.calvera.question.model.entity.Question
import imageedit.MultiImagesEditView
import json.JsonConverter
import kotlinx.coroutines.launch
import screen.SimpleScreen

/**
 * 免费咨询
 */
class ConsultEditComponent : Component() {
    /**
     * Null means a new question is being written; non-null switches commitResult to the modify
     * path and seeds the form fields in ContentView.
     */
    val question = mutableStateOf<Question?>(null)
    /**
     * Read from the doctor_id argument; only the create path in commitResult uses it.
     */
    var doctorId: String? = null
    /**
     * Working image list shown by the image editor; removals subtract from it, and currentImages
     * reads it.
     */
    val images = mutableStateOf<List<Image>>(emptyList())

    // ids of the images the question had when it was loaded
    val imageIds = mutableStateOf<List<String>>(emptyList())
    /**
     * Title and situation start empty, while gender and age stay null until chosen, and checkInput
     * refuses to submit while either of those two is null.
     */
    val title = mutableStateOf<String>("")
    val situation = mutableStateOf<String>("")
    val gender = mutableStateOf<Gender?>(null)
    val age = mutableStateOf<Int?>(null)
    /**
     * Always returns true, whatever the arguments hold; question takes whatever JsonConverter
     * yields for the question string.
     */
    override suspend fun loadArguments(context: Context, arguments: Bundle): Boolean {
        question.value = JsonConverter.fromJson(
            Question::class.java,
            arguments.getString("question")
        )
        doctorId = arguments.getString("doctor_id")
        return true
    }

    @Composable
    @Preview(showSystemUi = true)
    override fun _previewRender() {
        // Only delegates to the base preview.
        super._previewRender()
    }

    @Composable
    override fun Render() {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        // Checks gender before age, so with both unset only the gender toast appears. It returns
        // true only when both are set, and title and situation are not checked. It is remembered
        // with the component and context as keys.
        val checkInput: () -> Boolean = remember(this, context) {
            {
                if (gender.value == null) {
                    Toast.makeText(context, "请输入您的性别", Toast.LENGTH_SHORT).show()
                    false
                } else if (age.value == null) {
                    Toast.makeText(context, "请输入您的年龄", Toast.LENGTH_SHORT).show()
                    false
                } else {
                    true
                }
            }
        }
        // Launches commitResult in the scope from rememberCoroutineScope, which is tied to this
        // composition and cancelled when Render leaves it.
        val onSave: () -> Unit = remember(coroutineScope, this) {
            {
                coroutineScope.launch {
                    commitResult()
                }
            }
        }
        SimpleScreen(title = "免费咨询",
            onBack = remember(this) { { finish() } },
            onSecondaryActionRender = {
                Text(
                    text = "提交",
                    modifier = it.clickable {
                        // Validation runs first, so commitResult is launched only when gender and
                        // age both have values.
                        if (checkInput()) {
                            onSave()
                        }
                    },
                    colorResource(R.color.text_global_dark),
                    16.sp
                )
            }) {
            // it is the padding that SimpleScreen passes to its content, applied so the form does
            // not sit under the screen's own chrome.
            ContentView(Modifier
                .fillMaxSize()
                .padding(it))
        }

    }

    @Composable
    fun ContentView(modifier: Modifier) {
        val context = LocalContext.current
        val scrollState = rememberScrollState()
        // Dialog visibility lives in remembered composition state rather than in component fields,
        // so each flag starts false whenever ContentView enters composition.
        val showGenderDialog = remember {
            mutableStateOf(false)
        }
        val showAgeDialog = remember {
            mutableStateOf(false)
        }
        // Runs on first composition and again whenever the question reference changes. It
        // overwrites title, situation, gender, age and images with the question's values, and
        // missing content fields become empty strings.
        LaunchedEffect(question.value) {
            question.value?.also {
                title.value = it.content?.title ?: ""
                situation.value = it.content?.situation ?: ""
                gender.value = Gender.fromEn(it.gender)
                age.value = it.age
                images.value = it.images
                // This is the only place the loaded-id baseline is written, so later adds and
                // removals in images leave it untouched for commitResult's comparison.
                imageIds.value = it.images.map { image -> image.id }
            }
        }
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(colorResource(R.color.line_normal_color)),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.bg_global_light))
                    .verticalScroll(scrollState)
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Single-line title input shown with a fixed leading label.
                MultiInputItemView(
                    hint = stringResource(id = R.string.consult_edit_title_hint),
                    textValue = title.value,
                    maxLines = 1,
                    minLines = 1,
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(horizontal = 15.dp, vertical = 15.dp)
                        .background(
                            colorResource(id = R.color.line_normal_color),
                            shape = RoundedCornerShape(3.dp)
                        )
                        .padding(horizontal = 15.dp, vertical = 10.dp),
                    leadingView = {
                        Text(
                            text = "标题: ",
                            fontSize = 15.sp,
                            color = colorResource(id = R.color.text_global_dark),
                            modifier = Modifier.focusable(),
                        )
                    },
                    onValueChange = ConsultTitleSetter(this@ConsultEditComponent, 1),
                )
                // The situation input writes straight into its state on each change.
                MultiInputItemView(
                    hint = stringResource(id = R.string.consult_edit_content_hint),
                    textValue = situation.value,
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(horizontal = 15.dp, vertical = 15.dp)
                        .background(
                            colorResource(id = R.color.line_normal_color),
                            shape = RoundedCornerShape(3.dp)
                        )
                        .padding(horizontal = 15.dp, vertical = 10.dp),
                    leadingView = {
                        Text(
                            text = "症状: ",
                            fontSize = 15.sp,
                            color = colorResource(id = R.color.text_global_dark),
                            modifier = Modifier.focusable(),
                        )
                    },
                    onValueChange = { situation.value = it },
                )
                // List minus element drops only the first entry equal to the removed image. For
                // example, [a, b, a] minus a gives [b, a].
                MultiImagesEditView(
                    images = currentImages,
                    onImagesUpdated = ConsultListAppender(this@ConsultEditComponent, 1),
                    onImageRemoved = { images.value = images.value - it },
                    header = {},
                    footer = {},
                )
                HorizontalDivider(thickness = 5.dp)
                // Tapping anywhere on the row opens the gender dialog.
                Row(
                    modifier = Modifier
                        .clickable { showGenderDialog.value = true }
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.bg_global_light)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "性别",
                        fontSize = 15.sp,
                        color = colorResource(id = R.color.text_global_dark),
                        modifier = Modifier
                            .focusable()
                            .padding(horizontal = 15.dp, vertical = 10.dp)
                    )
                    // Shows the selected gender's zh text, or nothing while gender is null.
                    Text(
                        text = gender.value?.zh ?: "",
                        fontSize = 15.sp,
                        color = colorResource(id = R.color.text_global_dark),
                        textAlign = TextAlign.End,
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 15.dp, vertical = 10.dp),
                    )
                    AsyncImage(
                        model = R.drawable.ic_account_item_arrow,
                        contentDescription = null,
                        modifier = Modifier.padding(end = 15.dp)
                    )
                }
                HorizontalDivider(thickness = 0.5.dp)
                // Tapping anywhere on the row opens the age dialog.
                Row(
                    modifier = Modifier
                        .clickable { showAgeDialog.value = true }
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.bg_global_light)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "年龄",
                        fontSize = 15.sp,
                        color = colorResource(id = R.color.text_global_dark),
                        modifier = Modifier
                            .focusable()
                            .padding(horizontal = 15.dp, vertical = 10.dp)
                    )
                    // Shows the age as a number, or nothing while age is null.
                    Text(
                        text = age.value?.toString() ?: "",
                        fontSize = 15.sp,
                        color = colorResource(id = R.color.text_global_dark),
                        textAlign = TextAlign.End,
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 15.dp, vertical = 10.dp),
                    )
                    AsyncImage(
                        model = R.drawable.ic_account_item_arrow,
                        contentDescription = null,
                        modifier = Modifier.padding(end = 15.dp)
                    )
                }
            }
        }
        // Shown only while the flag is set; the third lambda clears it, which removes the dialog
        // on the next recomposition.
        if (showGenderDialog.value) {
            GenderDialog(
                MultiActionLambda(this, 3),
                ResultActionLambda(this, 2),
                { showGenderDialog.value = false }
            )
        }
        if (showAgeDialog.value) {
            // The input starts from the current age. On confirm, toIntOrNull parses the text: "35"
            // gives 35, while "abc" or a value beyond Int range gives null, which then fails
            // checkInput. The dialog closes on confirm in every case.
            SimpleInputDialog(
                dialogTitle = "请输入您的年龄",
                dialogSubTitle = "请输入",
                initInputText = age.value?.toString(),
                onDismissRequest = { showAgeDialog.value = false },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onConfirm = {
                    age.value = it.toIntOrNull()
                    showAgeDialog.value = false
                }
            )
        }
    }

    /**
     * Reads images.value on each access, so commitResult sends the latest list, and reads during
     * composition subscribe to later changes.
     */
    val currentImages: List<Image>
        get() = images.value
}
