/*
 * Lets a test run an action and block until the message bus delivers a language-server manager
 * event for one descriptor's server, returning that event's configuration. A listener filtered by
 * server id completes a future, and the caller waits on that future with a timeout.
 */
package dev.j_a.ide.lsp.testFramework.client.conditions

import com.intellij.testFramework.junit5.fixture.TestFixture
import dev.j_a.ide.lsp.api.LanguageServerConfiguration
import dev.j_a.ide.lsp.api.LanguageServerManagerListener
import dev.j_a.ide.lsp.api.descriptor.LanguageServerDescriptor
import dev.j_a.ide.lsp.testFramework.TestTimeouts
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration

/**
 * Resolves the fixture's descriptor and delegates to the descriptor overload.
 */
fun TestFixture<out LanguageServerDescriptor<*>>.waitForLanguageServerRestart(
    scope: CoroutineScope,
    timeout: Duration = TestTimeouts.DEFAULT,
    block: () -> Unit
): LanguageServerConfiguration<*> = get().waitForLanguageServerRestart(scope, timeout, block)

// Runs block and waits until the descriptor's language server has restarted, returning its configuration
fun LanguageServerDescriptor<*>.waitForLanguageServerRestart(
    scope: CoroutineScope,
    timeout: Duration = TestTimeouts.DEFAULT,
    block: () -> Unit
): LanguageServerConfiguration<*> {
    val id = serverSupport.id

    // The listener is subscribed before block runs, so an event caused by block cannot arrive
    // unobserved.
    val result = conditionWithResult(timeout) {
        // The connection belongs to scope and is not closed here, so the listener stays subscribed
        // until scope ends.
        project.messageBus.connect(scope)
            .subscribe(LanguageServerManagerListener.TOPIC, ServerRestartListener(id, onFinished = it))
    }

    block()

    return result.await()
}

// Calls setup with a callback that completes the returned condition
fun <T> conditionWithResult(timeout: Duration, setup: (onResult: (T) -> Unit) -> Unit) =
    ConditionWithResult<T>(timeout).also { setup(it::complete) }

/**
 * Only the first completion counts, because CompletableFuture ignores later ones.
 */
class ConditionWithResult<T>(private val timeout: Duration) : CompletableFuture<T>() {
    // Blocks for the result; throws TimeoutException once the timeout expires
    fun await(): T = get(timeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)
}

/**
 * Events for servers with another id are ignored.
 */
private fun ServerRestartListener(id: String, onFinished: (LanguageServerConfiguration<*>) -> Unit) =
    LanguageServerManagerListener { if (it.serverSupport.id == id) onFinished(it) }
