/*
 * Robolectric tests of photo picking in Compose: the selector, album, camera and crop screens,
 * each a ComponentHostActivity started for a result, with and without uploading to the stub
 * server. Started screens are only queued, so the helpers drive the chain by hand. opened builds
 * the next screen from its parent's queue and records the request code. returned hands the
 * finished child's result to the parent's ActivityResultRegistry. clickIn presses Compose nodes
 * through their semantics actions.
 */
package com.calvera.baseresource.compose.component.images

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.calvera.baselibrary.model.base.entity.Image
import com.calvera.baseresource.compose.ComponentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router.Router
import testing.click
import testing.composeRoot
import testing.decodeImagesWithBitmapFactory
import testing.server
import testing.texts
import testing.waitFor
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhotoPickTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var caller: ComponentActivity
    /**
     * Holds the three JPEG files behind the image store rows, in insertion order.
     */
    private lateinit var photos: List<File>

    /** Three photos in the device's image store. */
    @Before
    fun putPhotos() {
        // Each row, photo1.jpg to photo3.jpg under DCIM/Camera, gets its file path from the DATA
        // column, and a 400x300 JPEG is written at that path.
        photos = (1..3).map { i ->
            val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "photo$i.jpg")
                put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
            })!!
            val path = app.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!
                .use { it.moveToFirst(); it.getString(0) }
            File(path).apply {
                // The directory behind DATA may not exist yet, so it is created before writing.
                parentFile!!.mkdirs()
                outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
        }
        // Album access is granted up front; the denial test revokes it again.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        decodeImagesWithBitmapFactory(app)
        // A plain ComponentActivity acts as the caller, and its registry receives the final
        // results.
        caller = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    /** The request code each opened screen was started with, to answer its caller. */
    private val codes = HashMap<Activity, Int>()

    /** Opens the next screen started for a result (the queue is the whole app's: permission requests are skipped). */
    private fun opened(parent: Activity): ComponentHostActivity {
        // Each poll drains the parent's queue until a ComponentHostActivity intent appears,
        // discarding others such as permission requests, and the polling repeats until one
        // arrives.
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor {
            request = shadowOf(parent).nextStartedActivityForResult
            while (request != null && request!!.intent.component?.className != ComponentHostActivity::class.java.name) {
                request = shadowOf(parent).nextStartedActivityForResult
            }
            request != null
        }
        // The child is built from the same intent, so its extras match what the parent sent.
        val child = Robolectric.buildActivity(ComponentHostActivity::class.java, request!!.intent).setup().get()
        // codes is read back by returned; a child that is not in codes makes returned throw.
        codes[child] = request!!.requestCode
        // Waits until the screen's Compose root is attached, before any semantics lookup.
        waitFor { composeRoot(child.window.decorView) != null }
        return child
    }

    /** Hands [child]'s result back to [parent] once it has finished. */
    private fun returned(parent: Activity, child: Activity) {
        // Waiting for finish makes the result final. The result is then dispatched under the
        // recorded request code, which reaches the callback registered for that launch, such as
        // the one RouterMeta.launch registers.
        waitFor { child.isFinishing }
        (parent as ComponentActivity).activityResultRegistry
            .dispatchResult(codes[child]!!, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        // Idles the main looper so result callbacks and recomposition run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Returns n and all its descendants in pre-order, so a node always comes before its children.
     */
    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** Clicks the innermost clickable node of [window] whose subtree matches [test]. */
    private fun clickIn(window: View, test: (SemanticsNode) -> Boolean) {
        // lastOrNull over the pre-order list prefers the innermost matching clickable over its
        // clickable ancestors, e.g. a cell over a clickable grid around it.
        fun find() = nodes(composeRoot(window)!!.semanticsOwner.unmergedRootSemanticsNode)
            .lastOrNull { n -> n.config.contains(SemanticsActions.OnClick) && nodes(n).any(test) }
        waitFor { find() != null }
        // Invokes the node's OnClick action directly instead of dispatching a touch.
        find()!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Taps the album cell of [photo]. */
    private fun Activity.tap(photo: File) = clickIn(window.decorView) {
        // A cell is found by a content description containing the file name, e.g. photo2.jpg for
        // photos[1].
        it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(photo.name)
    }

    /** In the selector the caller opened: picks [photo] in the album, crops it and returns to the caller. */
    private fun pickAndCrop(photo: File) {
        // The caller opens the selector and the selector opens the album. The crop screen is
        // opened only after the album's result has been handed back to the selector, and the
        // caller gets its result last.
        val selector = opened(caller)
        val album = opened(selector)
        album.tap(photo)
        returned(selector, album)
        val cropScreen = opened(selector)
        crop(cropScreen)
        returned(selector, cropScreen)
        returned(caller, selector)
    }

    /** Crops on the crop screen once its image has loaded. */
    private fun crop(cropScreen: Activity) {
        // Clicks 裁剪 until the screen shows its in-progress text or finishes, because the click has
        // an effect only once the image has loaded.
        waitFor {
            cropScreen.click("裁剪")
            cropScreen.texts().contains("裁剪中…") || cropScreen.isFinishing
        }
    }

    @Test
    fun albumPickCroppedAndUploadedReturnsTheServersImage() {
        val server = server()
        var image: Image? = null
        var message: String? = null
        // Single pick with upload, album only, cropped to 200 by 100; the callback receives the
        // uploaded image and a message.
        SinglePhotoScope(false).uploadScope().onlyAlbum().crop(200, 100).startForResult(caller) { img, msg -> image = img; message = msg }
        pickAndCrop(photos[1])

        assertEquals("上传成功", message)
        // The returned id must match exactly one stored upload row. That row's url becomes
        // defaultImage, and its size is positive.
        val row = server.find("photo_upload") { it.get("id").asString == image!!.id }.single()
        assertEquals(row.get("url").asString, image!!.defaultImage)
        assertTrue(row.get("size").asInt > 0)
    }

    @Test
    fun cameraPhotoWithUploadReturnsTheServersImage() {
        val server = server()
        // The camera needs its own permission in addition to the album one granted in putPhotos.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        var image: Image? = null
        SinglePhotoScope(false).uploadScope().onlyCamera().startForResult(caller) { img, _ -> image = img }
        val selector = opened(caller)
        var camera: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        waitFor {
            // The elvis operator keeps a request found in an earlier poll, because each poll
            // consumes the queue.
            camera = shadowOf(selector).nextStartedActivityForResult ?: camera
            camera?.intent?.action == MediaStore.ACTION_IMAGE_CAPTURE
        }
        // the camera app writes its photo where it was asked to
        @Suppress("DEPRECATION")
        val output = camera!!.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes the photo to the EXTRA_OUTPUT Uri the selector supplied.
        app.contentResolver.openOutputStream(output)!!.use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The capture result carries no intent, because the photo is read from that output Uri.
        selector.activityResultRegistry.dispatchResult(camera!!.requestCode, Activity.RESULT_OK, null)
        returned(caller, selector)

        val row = server.find("photo_upload") { true }.single()
        assertEquals(row.get("url").asString, image!!.defaultImage)
    }

    @Test
    fun withoutUploadTheCroppedPathComesBack() {
        var path: String? = null
        // Without upload the callback gets a plain ActivityResult, whose "data" extra holds the
        // cropped file's Uri string.
        SinglePhotoScope(true).apply { config.onlyAlbum = true }.create()
            .startForResult(caller) { path = it.data?.getStringExtra("data") }
        pickAndCrop(photos[0])

        val cropped = BitmapFactory.decodeFile(Uri.parse(path).path)
        // The cropped output is 1024 by 1024 even though the source is 400 by 300.
        assertEquals(1024 to 1024, cropped.width to cropped.height)
    }

    @Test
    fun theCropScreensBoundsOffsetIsItsWindowPosition() {
        val offset = mutableStateOf(IntOffset.Zero)
        val host = ComposeView(caller).apply {
            setContent {
                // LayoutBoundsListener writes the layout's window position into offset.
                Box(Modifier.fillMaxSize().onGloballyPositioned(LayoutBoundsListener(LocalView.current, mutableStateOf(IntSize.Zero), offset)))
            }
        }
        // Padding of 30 on the left and 70 on top moves the ComposeView, so the expected offset is
        // (30, 70).
        caller.setContentView(FrameLayout(caller).apply { setPadding(30, 70, 0, 0); addView(host) })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(IntOffset(30, 70), offset.value)
    }

    @Test
    fun deniedAlbumPermissionShowsItsMessageAndCloses() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        var message: String? = null
        SinglePhotoScope(false).uploadScope().onlyAlbum().startForResult(caller) { _, msg -> message = msg }
        val selector = opened(caller)
        // The rationale is reported as showable before the denial is delivered.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true)
        val request = shadowOf(selector).lastRequestedPermission
        // Delivers a denial for the request the selector made, in the way the system permission
        // dialog would.
        selector.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        returned(caller, selector)

        assertEquals("请先授权相册读取权限", ShadowToast.getTextOfLatestToast())
        assertEquals("上传失败", message)
    }

    @Test
    fun albumCapsAMultiPickAtMaxCount() {
        // Router.build with a Component class gives a ComponentHostActivity intent naming that
        // class, and max_count 2 caps the selection.
        val intent = Router.build(ImagesSelectorComponent::class.java).apply { extras.putInt("max_count", 2) }.createIntent(caller)
        val album = Robolectric.buildActivity(ComponentHostActivity::class.java, intent).setup().get()
        waitFor { composeRoot(album.window.decorView) != null && album.texts().contains("确定(0/2)") }
        // All three photos are tapped; the third tap is refused with a toast, so two stay
        // selected.
        photos.forEach { album.tap(it) }

        assertEquals("最多上传2张图片", ShadowToast.getTextOfLatestToast())
        album.click("确定(2/2)")
        assertTrue(album.isFinishing)
        // The result lists the file Uris of the picked photos in tap order.
        assertEquals(photos.take(2).map { Uri.fromFile(it).toString() }, shadowOf(album).resultIntent.getStringArrayListExtra("data"))
    }

    @Test
    fun multiSelectorWithUploadReturnsTheUploadedImages() {
        val server = server()
        var images: List<Image>? = null
        MultiPhotoScope(2).uploadScope().startForResult(caller) { list, _ -> images = list }
        val selector = opened(caller)
        // The multi selector first shows a dialog, so the click goes to the node with text 相册 in
        // the dialog's window rather than the activity's.
        clickIn(ShadowDialog.getLatestDialog().window!!.decorView) {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "相册" }
        }
        val album = opened(selector)
        album.tap(photos[0])
        album.tap(photos[2])
        album.click("确定(2/2)")
        returned(selector, album)
        returned(caller, selector)

        val stored = server.find("photo_upload") { true }.map { it.get("id").asString }
        // The returned images must match the stored uploads in order, one for each picked photo.
        assertEquals(stored, images!!.map { it.id })
        assertEquals(2, stored.size)
    }
}
