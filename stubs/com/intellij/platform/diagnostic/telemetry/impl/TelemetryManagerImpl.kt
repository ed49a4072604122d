// IntelliJ Platform stand-in
package com.intellij.platform.diagnostic.telemetry.impl

import com.intellij.platform.diagnostic.telemetry.TelemetryManager

/**
 * An empty body here, unlike the platform class, which sets up telemetry export.
 */
class TelemetryManagerImpl(private val aggregatedMetricExporter: AutoCloseable) : TelemetryManager
