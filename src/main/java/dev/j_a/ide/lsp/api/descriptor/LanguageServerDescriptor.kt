package dev.j_a.ide.lsp.api.descriptor

import com.intellij.openapi.project.Project
import dev.j_a.ide.lsp.api.LanguageServerSupport

// A language server support in a project
open class LanguageServerDescriptor<T : LanguageServerSupport>(val project: Project, val serverSupport: T)
