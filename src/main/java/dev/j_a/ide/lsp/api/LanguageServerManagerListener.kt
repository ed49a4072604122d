package dev.j_a.ide.lsp.api

import com.intellij.util.messages.Topic

// Told of each server start on the project's message bus
fun interface LanguageServerManagerListener {
    fun serverStarted(configuration: LanguageServerConfiguration<*>)

    companion object {
        // Subscribers and publishers must both use this one instance to reach each other.
        val TOPIC = Topic(LanguageServerManagerListener::class.java)
    }
}
