/*
 * Starts MultiPhotoSelectorComponent through the router and reads back its result. create sets
 * max_count and need_upload false, and uploadScope reuses that request with need_upload set to
 * true. The upload variant's startForResult wraps the caller's callback for onActivityResult,
 * which turns the result into an image list and a message.
 */
package com.calvera.baseresource.compose.component.images

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import com.calvera.baselibrary.model.base.entity.Image
import router.Router
import router.RouterMeta

/** Caller side of [MultiPhotoSelectorComponent]: up to [maxCount] photos, as paths. */
class MultiPhotoScope(private val maxCount: Int) : RouterIntentFactory() {
    /**
     * These extras are read by MultiPhotoSelectorComponent.loadArguments.
     */
    override fun create(): RouterMeta = Router.build(MultiPhotoSelectorComponent::class.java).apply {
        extras.putInt("max_count", maxCount)
        extras.putBoolean("need_upload", false)
    }

    fun uploadScope() = MultiPhotoUploadScope(this)

    /** The photos uploaded: the callback gets the stored images. */
    class MultiPhotoUploadScope(private val scope: MultiPhotoScope) : RouterIntentFactory() {
        // Builds the outer scope's request anew on each call, so max_count carries over and only
        // need_upload changes.
        override fun create(): RouterMeta = scope.create().apply { extras.putBoolean("need_upload", true) }

        fun startForResult(activity: ComponentActivity, callback: (images: List<Image>?, msg: String) -> Unit) {
            create().startForResult(activity, MultiPhotoResultCallback(callback)::onActivityResult)
        }

        fun startForResult(fragment: Fragment, callback: (images: List<Image>?, msg: String) -> Unit) {
            create().startForResult(fragment, MultiPhotoResultCallback(callback)::onActivityResult)
        }

        companion object {
            @JvmStatic
            fun onActivityResult(callback: (images: List<Image>?, msg: String) -> Unit, result: ActivityResult) {
                // Only RESULT_OK reads the "data" extra, as the list of Image that
                // UploadedImagesResultAction stores. Any other code, cancel included, gives null
                // with the failure message.
                if (result.resultCode == Activity.RESULT_OK) {
                    @Suppress("UNCHECKED_CAST")
                    callback(result.data!!.getSerializableExtra("data") as List<Image>, "上传成功")
                } else {
                    callback(null, "上传失败")
                }
            }
        }
    }
}
