/*
 * Runs once after all tests of a class. On older platform builds it reads the telemetry manager's
 * exporter through reflection, closes it, and then pauses the test thread for a second.
 */
package dev.j_a.ide.lsp.testFramework.client.annotations

import com.intellij.openapi.application.ApplicationInfo
import com.intellij.platform.diagnostic.telemetry.TelemetryManager
import com.intellij.platform.diagnostic.telemetry.impl.TelemetryManagerImpl
import com.intellij.util.ReflectionUtil
import org.jetbrains.annotations.TestOnly
import org.junit.jupiter.api.extension.AfterAllCallback
import org.junit.jupiter.api.extension.ExtensionContext

@TestOnly
internal class ProjectLeakFixExtension : AfterAllCallback {
    override fun afterAll(context: ExtensionContext) {
        // On builds up to 242, close the telemetry manager's aggregated metric exporter after the tests
        if (ApplicationInfo.getInstance().build.baselineVersion <= 242) {
            val telemetryManager = TelemetryManager.getInstance()

            // Any other TelemetryManager implementation is left untouched.
            if (telemetryManager is TelemetryManagerImpl) {
                // The field is found by name anywhere in the class hierarchy; if it is absent, the
                // lookup yields null and nothing is closed.
                val exporter = ReflectionUtil
                    .findFieldInHierarchy(telemetryManager::class.java) { it.name == "aggregatedMetricExporter" }
                    ?.get(telemetryManager)

                if (exporter is AutoCloseable) {
                    exporter.close()
                    Thread.sleep(1000)
                }
            }
        }

    }
}
