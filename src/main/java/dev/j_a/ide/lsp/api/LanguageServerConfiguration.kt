package dev.j_a.ide.lsp.api

// A started server's configuration
open class LanguageServerConfiguration<T : LanguageServerSupport>(val serverSupport: T)
