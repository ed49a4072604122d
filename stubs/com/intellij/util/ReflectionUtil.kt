// IntelliJ Platform stand-in
package com.intellij.util

import java.lang.reflect.Field

object ReflectionUtil {
    // First matching field of the class or a superclass, made accessible
    fun findFieldInHierarchy(type: Class<*>, condition: (Field) -> Boolean): Field? =
        generateSequence(type) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .firstOrNull(condition)?.apply { isAccessible = true }
}
