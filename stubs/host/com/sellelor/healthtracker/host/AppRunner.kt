/*
 * Host side (not app code): Robolectric is the phone. This runner installs one of the four apps on
 * it: the resource APK and manifest that scripts/aapt.sh made for the application id that the test
 * class names with @AppId, else the build's app.id (system property), else the blood-pressure app.
 */
package com.sellelor.healthtracker.host

import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Properties

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class AppId(val value: String)

class AppRunner(private val testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun getBuildSystemApiProperties(): Properties {
        val id = testClass.getAnnotation(AppId::class.java)?.value
            ?: System.getProperty("app.id", "blood.pressure.tracker.bp.monitor")
        val app = File("target/apps/$id").absoluteFile
        return Properties(super.getBuildSystemApiProperties()).apply {
            setProperty("android_merged_manifest", File(app, "AndroidManifest.xml").path)
            setProperty("android_resource_apk", File(app, "resources.ap_").path)
            setProperty("android_custom_package", "com.sellelor.healthtracker")
        }
    }
}
