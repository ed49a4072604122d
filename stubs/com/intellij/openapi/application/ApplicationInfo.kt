// IntelliJ Platform stand-in
package com.intellij.openapi.application

object ApplicationInfo {
    /**
     * Fixed at baseline 243 and settable here, unlike the platform's real running build.
     */
    var build = BuildNumber(243)

    fun getInstance() = this
}

class BuildNumber(val baselineVersion: Int)
