package sectioncontent

import androidx.compose.material3.Text
import sections.SectionModel

/** Content blocks of a picker section by kind; kind 7 is its title button's label (the section's title). */
class SectionTitle(private val model: SectionModel, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        check(kind == 7) { "Unknown section block $kind" }
        Text(model.title ?: "")
        return Unit
    }
}
