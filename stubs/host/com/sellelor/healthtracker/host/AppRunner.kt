/*
 * Host side (not app code): Robolectric is the phone. This runner installs one of the four apps on
 * it: the resource APK and manifest that scripts/aapt.sh made for the application id that the test
 * class names with @AppId, else the build's app.id (system property), else the blood-pressure app.
 * Each test is a new start of the app's process: as Android does, the manifest's content providers
 * are installed before Application.onCreate.
 */
package com.sellelor.healthtracker.host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.io.File
import java.lang.reflect.Method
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

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        // The sandbox's classes outlive a test; a new process would not have what the providers'
        // start-up kept in an earlier one.
        for ((className, fields) in PROCESS_STATE) {
            val cls = sandbox.robolectricClassLoader.loadClass(className)
            for (name in fields) {
                val field = cls.getDeclaredField(name).apply { isAccessible = true }
                (field.get(null) as? MutableMap<*, *>)?.clear() ?: field.set(null, null)
            }
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private companion object {
        val PROCESS_STATE = mapOf(
            "androidx.core.content.FileProvider" to listOf("sCache"),
            "androidx.startup.AppInitializer" to listOf("sInstance"),
            "androidx.work.impl.WorkManagerImpl" to listOf("sDelegatedInstance", "sDefaultInstance"),
        )
    }
}
