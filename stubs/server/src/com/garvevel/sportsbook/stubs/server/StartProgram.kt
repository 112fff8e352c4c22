// The start command (README): starts the stand-in backend on a free loopback port, points the app at it through
// the one setting (sportsbook.server), runs UdApplication and SportsbookActivity under Robolectric as the job tests
// do (SportsbookHost), prints the texts the first screen shows and writes a PNG of it to target/start.png. Run by
// `mvn -B test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false -Dmaven.test.redirectTestOutputToFile=false`;
// not a test (its name keeps it out of the test run).
package com.garvevel.sportsbook.stubs.server

import android.graphics.Bitmap
import android.graphics.Canvas
import com.garvevel.sportsbook.HostTest
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram : HostTest() {
    @Test
    fun start() {
        // Frames run only as the clock moves, and the Compose views are laid out each time, so the lobby's lazy list
        // composes its items before the texts are read.
        host.launch().settle()
        host.texts().distinct().forEach(::println)
        val root = host.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start.png")
    }
}
