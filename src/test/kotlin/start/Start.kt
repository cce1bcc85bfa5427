/*
 * Resolves an intent from system properties, starts that activity with Robolectric's native
 * graphics, then alternately idles the main looper, draws the decor view into one bitmap and
 * sleeps, so answers from other threads can land. The final drawing becomes the PNG.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.calvera.baselibrary.data.AppData
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import router.Router
import stub.StubServer
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration

/**
 * The start command (see README "Start"): `mvn -B test -Dtest=Start [-Dscreen=<route path | class name>]
 * [-Dextras=k=v,k2=v2] [-Duser=<id>]` starts the stand-in server, signs the user <id> in (a stand-in for
 * sign-in, which is not rebuilt; without it the app starts signed out), launches the app's launcher
 * activity (or the given screen, the way its callers start it: Router.build(..).createIntent, true/false
 * extras as Booleans, the others as strings) under Robolectric and writes what it shows to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class Start {
    @Test
    fun start() {
        StubServer.get()
        // When -Duser is absent or blank, the user id is left unchanged.
        System.getProperty("user")?.takeIf { it.isNotBlank() }?.let { AppData.getInstance().setUserId(it) }
        val app = RuntimeEnvironment.getApplication()
        val screen = System.getProperty("screen")
        // The !! fails when the manifest declares no launcher activity.
        val intent = if (screen.isNullOrBlank()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Router.build(screen).apply {
            // Entries without '=' are dropped, and each entry splits at its first '=': "a=b=c"
            // gives key a and value "b=c". Only exactly "true" or "false" become Booleans, so
            // "TRUE" stays a string.
            System.getProperty("extras").orEmpty().split(',').filter { '=' in it }
                .forEach {
                    val (key, value) = it.substringBefore('=') to it.substringAfter('=')
                    if (value == "true" || value == "false") extras.putBoolean(key, value.toBoolean()) else extras.putString(key, value)
                }
        }.createIntent(app)
        // Class.forName throws if the intent names a class that is not on the test classpath.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // The native graphics runtime sets its JNI constants up on first use, and two threads using
        // them first at once (the image loader's) abort the JVM: set them up here, on this thread.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        // The copy drops whatever flags the intent carried before it is handed to Robolectric.
        val activity = Robolectric.buildActivity(cls, Intent(intent).setFlags(0)).setup().get()
        val root = activity.window.decorView
        // The size is read after setup() has laid the window out at the configured 360x640 dp; a
        // zero size would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // let the server's answers and the pictures arrive, drawing as a display does (Compose lays
        // out what changed when it draws)
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            root.draw(Canvas(bitmap))
            Thread.sleep(25)
        }
        File("target").mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect here.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${cls.name} -> target/screen.png")
    }
}
