/*
 * Builds router requests that open the single-photo picker and turns its result into an Image
 * callback. The outer scope creates one SinglePhotoRouteOptions, sets a 1024 by 1024 crop size and
 * the constructor's crop flag, and create() turns those options into a RouterMeta. uploadScope()
 * wraps that same options object, so its setters also change what the outer scope's create()
 * produces. The upload scope adds need_upload to the extras, launches from an activity or
 * fragment, and routes the ActivityResult through a SinglePhotoResultCallback.
 */
package com.calvera.baseresource.compose.component.images

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.fragment.app.Fragment
import com.calvera.baselibrary.model.base.entity.Image
import router.RouterMeta

class SinglePhotoScope(cropPhoto: Boolean) : RouterIntentFactory() {
    val config = SinglePhotoRouteOptions()
    /**
     * Each call makes a new wrapper, but every wrapper shares this scope's config instance rather
     * than a copy.
     */
    fun uploadScope() = SinglePhotoUploadScope(config)
    override fun create(): RouterMeta = config.buildRouterMeta()
    class SinglePhotoUploadScope(val config: SinglePhotoRouteOptions) : RouterIntentFactory() {
        // The need_upload key matches the one SinglePhotoSelectorComponent.loadArguments reads;
        // there it otherwise defaults to true.
        override fun create(): RouterMeta = config.buildRouterMeta().apply {
            extras.putBoolean("need_upload", true)
        }
        // The defaults equal the init values, so crop() with no arguments only switches cropping
        // on; apply returns this for chaining.
        fun crop(cropWidth:Int = 1024, cropHeight:Int = 1024) = apply {
            config.cropPhoto = true
            config.cropWidth = cropWidth
            config.cropHeight = cropHeight
        }
        // Each of the two mode setters clears the other flag, so after either call at most one of
        // them is true and the last call wins.
        fun onlyAlbum() = apply {
            config.onlyCamera = false
            config.onlyAlbum = true
        }
        fun onlyCamera() = apply {
            config.onlyCamera = true
            config.onlyAlbum = false
        }
        fun startForResult(activity: ComponentActivity, callback : (uri:Image?, msg: String) -> Unit){
            // create() runs on every launch, so the route reflects the config as it is at call
            // time.
            this.create().startForResult(activity, SinglePhotoResultCallback(callback)::onActivityResult)
        }
        fun startForResult(fragment: Fragment, callback : (uri:Image?, msg: String) -> Unit){
            this.create().startForResult(fragment, SinglePhotoResultCallback(callback)::onActivityResult)
        }
        companion object {
            @JvmStatic
            fun onActivityResult(callback : (uri:Image?, msg: String) -> Unit, result: ActivityResult) {
                if (result.resultCode == Activity.RESULT_OK){
                    val uri = result.data!!.getSerializableExtra("data") as Image
                    callback(uri, "上传成功")
                }else{
                    callback(null, "上传失败")
                }
            }
        }
    }
    /**
     * This runs after config is initialised because config is declared above it, so every scope
     * starts with a 1024 by 1024 crop size whether or not cropping is on.
     */
    init {
        config.cropWidth = 1024
        config.cropHeight = 1024
        config.cropPhoto = cropPhoto
    }
}
