/*
 * The start command's runner (README): the host's part only. It starts the content server
 * stand-in, launches the app's launcher intent, then starts each activity the app asks for, and
 * writes what each screen shows under target/screens/<application id>/. Run it with
 *   mvn -B test -Dtest=AppStart -Dapp.id=<application id>
 */
package com.sellelor.healthtracker.host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val server = Phone.startServer()
        val dir = File("target/screens/" + RuntimeEnvironment.getApplication().packageName)
        var activity = Phone.launch()
        var screen = 1
        while (true) {
            Phone.settle()
            Phone.capture(activity, dir, "%02d-%s".format(screen, activity.javaClass.simpleName))
            println("screen $screen: ${activity.javaClass.name} -> ${File(dir, "%02d-%s.png".format(screen, activity.javaClass.simpleName))}")
            val next = Phone.nextStarted() ?: break
            if (++screen > 10) break
            activity = Phone.start(next)
        }
        Phone.stopServer(server)
    }
}
