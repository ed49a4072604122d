// IntelliJ Platform stand-in
package com.intellij.openapi.project

import com.intellij.util.messages.MessageBus

/**
 * Constructed directly here; the platform's Project is an interface.
 */
class Project {
    val messageBus = MessageBus()
}
