/*
 * Marks a test class to run under the IntelliJ test application with fixture, leak-tracking and
 * telemetry-cleanup extensions.
 */
package dev.j_a.ide.lsp.testFramework.client.annotations

import com.intellij.testFramework.junit5.TestApplication
import org.junit.jupiter.api.extension.ExtendWith

@Target(AnnotationTarget.CLASS)
@TestApplication
@ExtendWith(
    FixedTestFixtureExtension::class,
    LanguageServerSupportLeakTracker::class,
    ProjectLeakFixExtension::class
)
annotation class LanguageServerTest
