/*
 * Maps each route path, without its query, to the page class that opens for it. Router.build looks
 * paths up here and treats missing ones as unregistered.
 */
package router

import com.calvera.article.medical.fragment.MedicalIntroFragment
import com.calvera.baseresource.common.PromptActivity

/** The route table: only the paths this app holds a page for. */
object Routes {
    @JvmField
    val table: MutableMap<String, Class<*>> = mutableMapOf(
        "calvera://biz/base/common/prompt" to PromptActivity::class.java,
        "calvera://biz/article/medical/main" to MedicalIntroFragment::class.java
    )
}
