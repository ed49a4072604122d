package dev.j_a.ide.lsp.testFramework.client.annotations

import com.intellij.testFramework.junit5.fixture.TestFixture
import org.junit.jupiter.api.extension.BeforeEachCallback
import org.junit.jupiter.api.extension.ExtensionContext

// Before each test, sets up the test fixtures in the test instance's fields
internal class FixedTestFixtureExtension : BeforeEachCallback {
    /**
     * Runs before every test, so each test starts with freshly set-up fixtures.
     */
    override fun beforeEach(context: ExtensionContext) {
        val instance = context.requiredTestInstance
        // Only fields declared on the test class itself; fixtures in superclasses are skipped.
        for (field in instance.javaClass.declaredFields) {
            // Private fields such as a fixture property can't be read without this.
            field.isAccessible = true
            (field.get(instance) as? TestFixture<*>)?.init()
        }
    }
}
