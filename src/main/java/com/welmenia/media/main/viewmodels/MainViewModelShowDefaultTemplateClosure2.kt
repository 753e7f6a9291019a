/*
 * No-op callback that accepts a template list and ignores it.
 */
package com.welmenia.media.main.viewmodels

import com.welmenia.media.style.model.TemplateModel

internal object MainViewModelShowDefaultTemplateClosure2 : (List<TemplateModel>) -> Unit {
    override fun invoke(templates: List<TemplateModel>) {
    }
}
