/*
 * The server model returned by both question calls. It and QuestionContent implement Serializable,
 * so a Question can go into an Intent or Bundle as long as its images serialize too.
 */
package com.calvera.question.model.entity

import com.calvera.baselibrary.model.base.entity.Image
import java.io.Serializable

/** A user's consultation question. */
class Question : Serializable {
    var id: String = ""
    var content: QuestionContent? = null
    var images: List<Image> = emptyList()
    /** Gender.en of the asker. */
    var gender: String? = null
    var age: Int? = null
}

/** What the question asks: its title and the symptoms. */
class QuestionContent : Serializable {
    var title: String? = null
    var situation: String? = null
}
