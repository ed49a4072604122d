/*
 * Keeps one default duration, thirty seconds, as a single constant.
 */
package dev.j_a.ide.lsp.testFramework

import kotlin.time.Duration.Companion.seconds

object TestTimeouts {
    val DEFAULT = 30.seconds
}
