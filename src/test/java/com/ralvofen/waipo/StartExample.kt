/*
 * Runs the app in Robolectric against a broker in the same JVM. It opens the main activity and
 * saves a connection to that broker. It then starts the services and activities the app queues
 * until the manager reports a connection. Last, it prints the Compose texts and saves a
 * screenshot.
 */
package com.ralvofen.waipo

import android.app.Activity
import android.app.Service
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.elder.ElderCareManager
import app.elder.ui2.ElderCareViewModel
import com.ralvofen.waipo.service.MqttConnectionConfig
import com.ralvofen.waipo.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): Robolectric is the host. A broker on 127.0.0.1, the launcher activity, the services and
 * activities the app asks for; then it prints the screen's text and saves target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartExample {
    /**
     * use closes the broker when the test ends, even on failure; its port must match the port
     * saved below.
     */
    @Test fun start(): Unit = TestBroker(18990).use {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The MQTT server, saved as the app's server form saves it (first save creates the family).
        ViewModelProvider(activity)[ElderCareViewModel::class.java].saveConnection(MqttConnectionConfig(name = "本机",
            protocol = "mqtt", host = "127.0.0.1", port = 18990, path = "", username = "", password = ""), "")
        val host = shadowOf(activity.application)
        // Robolectric only queues started services and activities, so each round launches at most
        // one of each and drains the main looper, stopping once connected; 100 rounds with 50 ms
        // sleeps allow about 5 s in all.
        for (i in 0 until 100) {
            // The intent must name an explicit component, or the !! throws.
            host.nextStartedService?.let { Robolectric.buildService(Class.forName(it.component!!.className) as Class<Service>, it).create().startCommand(0, 1) }
            host.nextStartedActivity?.let { Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup() }
            shadowOf(Looper.getMainLooper()).idle()
            if (ElderCareManager.instance?.connected == true) break
            Thread.sleep(50)
        }
        val root = rootOf(activity.window.decorView)!!
        // Passing false walks the unmerged tree, so each node prints its own text, with multiple
        // parts joined by commas.
        for (node in root.semanticsOwner.getAllSemanticsNodes(false)) node.config.getOrNull(SemanticsProperties.Text)?.let { println(it.joinToString()) }
        val view = activity.window.decorView
        // The bitmap takes the decor view's size, which with qualifiers of 360 by 780 dp at xhdpi
        // (2x) comes to about 720 by 1560 pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(System.getProperty("build.dir", "target"), "start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Searches depth-first, checking children in index order, and returns the first Compose test
     * root it meets.
     */
    private fun rootOf(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootOf(g.getChildAt(it)) } }
}
