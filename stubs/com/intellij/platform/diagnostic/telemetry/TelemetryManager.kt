// IntelliJ Platform stand-in
package com.intellij.platform.diagnostic.telemetry

interface TelemetryManager {
    companion object {
        var manager: TelemetryManager? = null

        /**
         * Gives null until manager is set, unlike the platform, which returns an instance.
         */
        fun getInstance() = manager
    }
}
