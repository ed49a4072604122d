package dev.j_a.ide.lsp.api

// Support of one language server
open class LanguageServerSupport(val id: String)
