// IntelliJ Platform stand-in
package com.intellij.testFramework.junit5

/**
 * Starts no application here, unlike the platform's annotation.
 */
annotation class TestApplication
