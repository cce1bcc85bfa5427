/*
 * The mutable request body for QuestionApi.createQuestion. Every field starts null except
 * imageIds, which starts as an empty list that callers can add to.
 */
package com.calvera.question.model.command.user

import com.calvera.baselibrary.model.common.BaseCommand

/** Asks a new question, to a doctor when targetDoctorUserId is set. */
class CreateQuestionCommand : BaseCommand() {
    var title: String? = null
    var situation: String? = null
    var age: Int? = null
    var gender: String? = null
    var imageIds: MutableList<String> = mutableListOf()
    var userId: String? = null
    var targetDoctorUserId: String? = null
}
