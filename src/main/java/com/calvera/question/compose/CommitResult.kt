/*
 * Submits the consult form held in ConsultEditComponent's states. It sends a modify command when a
 * question was loaded and a create command otherwise, then closes the screen on success or shows
 * the response message on failure.
 */
package com.calvera.question.compose

import com.calvera.baselibrary.data.AppData
import com.calvera.question.QuestionApi
import com.calvera.question.model.command.user.CreateQuestionCommand
import com.calvera.question.model.command.user.ModifyQuestionBySelfCommand

internal suspend fun ConsultEditComponent.commitResult() {
    // The branch follows question.value: a non-null question means editing, so image changes are
    // sent as id differences instead of a full list.
    val response = if (question.value != null) {
        val command = ModifyQuestionBySelfCommand()
        command.title = title.value
        command.situation = situation.value
        command.age = age.value
        command.gender = gender.value?.en
        // addImageIds holds the current ids that were not loaded, and removeImageIds the loaded ids
        // no longer present. For example, loaded [a, b] and current [b, c] give add [c] and remove [a].
        val curImageIds = currentImages.map { it.id }
        val addImageIds = curImageIds.toMutableList()
        val removeImageIds = mutableListOf<String>()
        for (imageId in imageIds.value) {
            if (addImageIds.contains(imageId).not()) {
                removeImageIds.add(imageId)
            } else {
                addImageIds.remove(imageId)
            }
        }
        command.addImageIds = addImageIds
        command.removeImageIds = removeImageIds
        // question.value was checked non-null by the branch above, with no suspension point in
        // between.
        command.questionId = question.value!!.id
        QuestionApi.api.modifyQuestion(command)
    } else {
        val command = CreateQuestionCommand()
        command.title = title.value
        command.situation = situation.value
        command.age = age.value
        command.gender = gender.value?.en
        command.imageIds = currentImages.map { it.id }.toMutableList()
        command.userId = AppData.getInstance().getUserId()
        // The target doctor is set only when a doctor_id argument was supplied.
        doctorId?.let {
            command.targetDoctorUserId = it
        }
        QuestionApi.api.createQuestion(command)
    }
    // On failure the screen stays open with the entered values, so the user can submit again.
    if (response.isSuccessful) {
        setResult.invoke(true, null)
        finish.invoke()
    } else {
        toaster.showToast(response.getMessage())
    }
}
