/*
 * The request body for QuestionApi.modifyQuestion. questionId picks the question, and both image
 * lists default to empty, so a text-only edit changes no images.
 */
package com.calvera.question.model.command.user

import com.calvera.baselibrary.model.common.BaseCommand

/** The asker edits their question: new texts, gender and age, images added and removed. */
class ModifyQuestionBySelfCommand : BaseCommand() {
    var questionId: String? = null
    var title: String? = null
    var situation: String? = null
    var age: Int? = null
    var gender: String? = null
    var addImageIds: List<String> = emptyList()
    var removeImageIds: List<String> = emptyList()
}
