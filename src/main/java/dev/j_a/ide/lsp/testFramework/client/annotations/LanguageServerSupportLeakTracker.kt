package dev.j_a.ide.lsp.testFramework.client.annotations

import org.junit.jupiter.api.extension.Extension

// Checks nothing: the project holds no registry of supports to check
internal class LanguageServerSupportLeakTracker : Extension
