/*
 * Shows a two-column grid of article files below an image header, and builds both in code each
 * time the view is created. The adapter is held on the fragment, so the file query is posted once
 * through FileQueryCallback, and later views reuse what the adapter already holds. Each cell shows
 * the file's title underlined, and item clicks go to an ItemClickListener that is given the
 * fragment.
 */
package com.calvera.article.medical.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvera.article.R
import com.calvera.article.model.entity.ArticleChannelFile
import com.calvera.baselibrary.engine.image.IMGLoader
import com.calvera.baselibrary.engine.net.PostEngine
import com.calvera.baselibrary.model.common.BaseQO
import com.calvera.baseresource.base.fragment.BaseLogicFragment
import com.calvera.baseresource.view.recyclerview.IRecyclerView
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter
import com.calvera.baseresource.view.recyclerview.holder.IViewHolder

class MedicalIntroFragment : BaseLogicFragment() {

    /**
     * Null until the first onCreateView runs; after that it keeps the same FileAdapter for the
     * fragment's whole life.
     */
    var adapter: IAdapter<ArticleChannelFile>? = null
    /**
     * Reassigned to a new view on every onCreateView; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: IRecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        recyclerView = IRecyclerView(getContext())
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView.layoutParams = layoutParams
        // Bottom padding of global_margin keeps the last row off the bottom edge, while the top
        // and sides stay 0.
        recyclerView.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.global_margin))

        val layoutManager = GridLayoutManager(getContext(), 2)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.setLayoutManager(layoutManager)

        // 图片资源需要从asset里获取
        val header = LayoutInflater.from(getContext()).inflate(R.layout.item_article_medical_intro_head, null)
        val img = header.findViewById<ImageView>(R.id.img_article_medial_intro)
        IMGLoader.getInstance()
        IMGLoader.displayImage("assets://article_medical_appraisal_intro.png", img, null)
        recyclerView.addHeaderView(header)

        // The adapter outlives the view, so the file query is sent only on first creation, and a
        // recreated view (given its own header above) reuses the loaded adapter.
        if (adapter == null) {
            adapter = FileAdapter()

            // Sets the result type to the list mode; no other query field is set here.
            val qo: BaseQO<ArticleChannelFile> = BaseQO()
            qo.setResultType(BaseQO.RESULT_TYPE_LIST)


            PostEngine.requestObject(
                    "/article/file/query",
                    qo,
                    FileQueryCallback(this))

        }
        // Attached on every creation, so a recreated view shows the items the adapter already
        // holds.
        recyclerView.setAdapter(adapter)
        recyclerView.setEnableLoadMore(false)
        recyclerView.setEnableRefresh(false)
        recyclerView.setOnDataItemClickListener(ItemClickListener(this))

        return recyclerView
    }

    inner class FileAdapter : IAdapter<ArticleChannelFile>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IViewHolder {
            // Every cell uses the same layout, and the context comes from the outer fragment,
            // which FileAdapter can reach because it is an inner class.
            return IViewHolder.createViewHolder(parent, R.layout.item_grid_article_medical_file, this@MedicalIntroFragment.getContext())
        }

        override fun onBindViewHolder(holder: IViewHolder, position: Int) {
            val file = getItem(position)

            val nameView = holder.getView<TextView>(R.id.tv_article_medical_file_name)

            // A null title and an exception thrown by getTitle both fall back to the same
            // placeholder, so binding continues instead of failing.
            val title = try {
                file.getTitle() ?: "未知"
            } catch (e: Exception) {
                "未知"
            }

            val underlinedTitle = SpannableString(title)

            val indexOf: Int
            val length: Int
            try {
                // The searched text is title itself, so indexOf is 0 and the underline covers the
                // whole title. For example, a 6-character title gets the span 0..6.
                indexOf = underlinedTitle.toString().indexOf(title)
                length = title.length
            } catch (e: Exception) {
                e.printStackTrace()
                nameView.text = underlinedTitle
                return
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted later at either end does not take on
            // the underline.
            underlinedTitle.setSpan(UnderlineSpan(),
                    indexOf,
                    indexOf + length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            nameView.text = underlinedTitle
        }
    }

}
