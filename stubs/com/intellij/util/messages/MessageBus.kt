// IntelliJ Platform stand-in
package com.intellij.util.messages

import kotlinx.coroutines.CoroutineScope

class Topic<L>(val listenerClass: Class<L>)

class MessageBus {
    private val listeners = HashMap<Topic<*>, Any?>()

    fun connect(scope: CoroutineScope) = this

    fun <L> subscribe(topic: Topic<L>, handler: L) {
        // A later subscribe replaces the handler, unlike the platform, which delivers to every
        // subscriber.
        listeners[topic] = handler
    }

    /**
     * With no subscriber this yields null, not the platform's no-op proxy.
     */
    @Suppress("UNCHECKED_CAST")
    fun <L> syncPublisher(topic: Topic<L>): L = listeners[topic] as L
}
