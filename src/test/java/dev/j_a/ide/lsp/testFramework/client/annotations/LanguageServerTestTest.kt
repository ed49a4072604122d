/*
 * Checks that the descriptor fixture can be read while the test runs and that waiting for a
 * restart returns the expected configuration. Inside the block, two starts are published on the
 * project's bus, and the test asserts that the very same instance it created comes back.
 */
package dev.j_a.ide.lsp.testFramework.client.annotations

import com.intellij.openapi.project.Project
import com.intellij.testFramework.junit5.fixture.TestFixture
import dev.j_a.ide.lsp.api.LanguageServerConfiguration
import dev.j_a.ide.lsp.api.LanguageServerManagerListener
import dev.j_a.ide.lsp.api.LanguageServerSupport
import dev.j_a.ide.lsp.api.descriptor.LanguageServerDescriptor
import dev.j_a.ide.lsp.testFramework.client.conditions.waitForLanguageServerRestart
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

@LanguageServerTest
class LanguageServerTestTest {
    private val descriptor = TestFixture { LanguageServerDescriptor(Project(), LanguageServerSupport("test")) }

    @Test
    fun `fixture is set up and the restart's configuration comes back`() = runBlocking {
        val configuration = LanguageServerConfiguration(LanguageServerSupport("test"))
        val result = descriptor.waitForLanguageServerRestart(this) {
            val listener = descriptor.get().project.messageBus.syncPublisher(LanguageServerManagerListener.TOPIC)
            // Sent first with another id, so a helper that returned the first start seen would
            // fail.
            listener.serverStarted(LanguageServerConfiguration(LanguageServerSupport("other")))
            listener.serverStarted(configuration)
        }
        assertSame(configuration, result)
    }
}
