// Stand-in for Kotlin reflection's internal descriptor renderer (kotlin-reflect internals under the name the code
// calls): writes declarations as Kotlin source text into a StringBuilder, following renderOptions.
package render

import annotations.AnnotatedDeclaration
import annotations.UseSiteTarget
import builtins.BuiltinTypes
import descriptor.FunctionDesc
import descriptorimpl.ClassDesc
import descriptorimpl.NamedDesc
import descriptorimpl.ReceiverParamDesc
import descriptorimpl.TypeParamDesc
import descriptorimpl.ValueParamDesc
import descriptorimpl.VariableDesc
import names.FqName
import names.Name
import types.TypeRef

class DescriptorPrinter(@JvmField val renderOptions: RenderOptions = RenderOptions()) {
    fun isStartFromName(): Boolean = renderOptions.startFromName.value

    fun isVerbose(): Boolean = renderOptions.verbose.value

    fun modifiers(): Set<ModifierKind> = renderOptions.modifiers.value

    /**
     * Keywords come back unchanged here, while kotlin-reflect's renderer wraps them in bold tags
     * when it renders to HTML.
     */
    fun renderKeyword(keyword: String): String = keyword

    fun renderModifier(sb: StringBuilder, value: Boolean, modifier: String) {
        if (value) {
            sb.append(renderKeyword(modifier))
            sb.append(" ")
        }
    }

    fun renderAnnotations(sb: StringBuilder, annotated: Any?, target: UseSiteTarget?) {
        if (ModifierKind.ANNOTATIONS !in modifiers() || annotated !is AnnotatedDeclaration) return
        for (annotation in annotated.annotations) {
            sb.append('@')
            if (target != null) sb.append(target.renderName).append(':')
            sb.append(annotation).append(' ')
        }
    }

    fun renderContextReceivers(sb: StringBuilder, receivers: List<ReceiverParamDesc>) {
        if (receivers.isEmpty()) return
        sb.append("context(")
        receivers.joinTo(sb, ", ") { renderType(it.getType()) }
        sb.append(") ")
    }

    /** Writes the visibility and says whether it did; "public" is left out unless renderDefaultVisibility. */
    fun renderVisibility(visibility: String, sb: StringBuilder): Boolean {
        if (ModifierKind.VISIBILITY !in modifiers()) return false
        if (visibility == "public" && !renderOptions.renderDefaultVisibility.value) return false
        sb.append(renderKeyword(visibility)).append(" ")
        return true
    }

    fun renderModality(sb: StringBuilder, modality: Int, implicit: Int) {
        if (!renderOptions.renderDefaultModality.value && modality == implicit) return
        val name = when (modality) {
            1 -> "final"
            2 -> "sealed"
            3 -> "open"
            4 -> "abstract"
            else -> return
        }
        renderModifier(sb, ModifierKind.MODALITY in modifiers(), name)
    }

    /** A function is final unless it overrides, then open. */
    fun renderModalityForCallable(sb: StringBuilder, function: FunctionDesc) {
        // kotlin-reflect also weighs the containing class here: an override in a final class is
        // implicitly final, and a non-private member of an interface is implicitly open or
        // abstract; this stub looks only at whether the function overrides.
        renderModality(sb, function.modalityCode(), if (function.overriddenDescriptors().isEmpty()) 1 else 3)
    }

    fun renderOverride(sb: StringBuilder, function: FunctionDesc) {
        if (ModifierKind.OVERRIDE !in modifiers() || function.overriddenDescriptors().isEmpty()) return
        renderModifier(sb, true, "override")
        if (isVerbose()) sb.append("/*").append(function.overriddenDescriptors().size).append("*/ ")
    }

    /** The model carries no external, expect or actual flags, so nothing is written for them. */
    fun renderMemberModifiers(member: Any?, sb: StringBuilder) {
    }

    /** The model holds declarations only (no fake overrides or delegations), so no member kind is written. */
    fun renderMemberKind(sb: StringBuilder, member: Any?) {
    }

    fun renderIdentifier(name: Name, rootRenderedElement: Boolean): String {
        val text = name.identifier
        val plain = text.isNotEmpty() && Character.isJavaIdentifierStart(text[0]) &&
            text.all { Character.isJavaIdentifierPart(it) } && text !in KEYWORDS
        return if (plain) text else "`$text`"
    }

    fun renderName(descriptor: NamedDesc?, sb: StringBuilder, rootRenderedElement: Boolean) {
        if (descriptor == null) return
        sb.append(renderIdentifier(descriptor.getName(), rootRenderedElement))
    }

    fun renderType(type: TypeRef): String = type.type.typeName

    fun renderForReceiver(type: TypeRef): String = renderType(type)

    fun renderPackageHeader(fqName: FqName, fragmentKind: String, sb: StringBuilder) {
        sb.append(renderKeyword(fragmentKind))
        if (fqName.fqName.isNotEmpty()) {
            sb.append(" ")
            sb.append(fqName.fqName.split('.').joinToString(".") { renderIdentifier(Name(it), false) })
        }
    }

    /** "<T : Bound, U>" with the first bound of each; later bounds go to the where-clause. */
    fun renderTypeParameters(sb: StringBuilder, parameters: List<TypeParamDesc>, withSpace: Boolean) {
        if (parameters.isEmpty()) return
        sb.append("<")
        parameters.joinTo(sb, ", ") { p ->
            val bound = p.getUpperBounds().firstOrNull()
            if (bound == null || BuiltinTypes.isAnyType(bound)) renderIdentifier(p.getName(), false)
            else renderIdentifier(p.getName(), false) + " : " + renderType(bound)
        }
        sb.append(">")
        if (withSpace) sb.append(" ")
    }

    fun renderWhereSuffix(sb: StringBuilder, parameters: List<TypeParamDesc>) {
        val clauses = ArrayList<String>()
        for (p in parameters) {
            for (bound in p.getUpperBounds().drop(1)) {
                clauses.add(renderIdentifier(p.getName(), false) + " : " + renderType(bound))
            }
        }
        if (clauses.isEmpty()) return
        sb.append(" ").append(renderKeyword("where")).append(" ")
        clauses.joinTo(sb, ", ")
    }

    /** In verbose mode an inner class tells the type parameters it captures from its outer class. */
    fun renderCapturedTypeParameters(declaration: Any?, sb: StringBuilder) {
        if (!isVerbose() || declaration !is ClassDesc || !declaration.isInner()) return
        val outer = declaration.containingDeclaration() as? ClassDesc ?: return
        val captured = outer.declaredTypeParameters()
        if (captured.isEmpty()) return
        sb.append(" /*captured type parameters: ")
        captured.joinTo(sb, ", ") { renderIdentifier(it.getName(), false) }
        sb.append("*/")
    }

    fun renderValueParameters(sb: StringBuilder, parameters: List<ValueParamDesc>, synthesizedNames: Boolean) {
        sb.append("(")
        parameters.forEachIndexed { i, p ->
            if (i > 0) sb.append(", ")
            renderValueParameter(p, !synthesizedNames, sb, false)
        }
        sb.append(")")
    }

    fun renderValueParameter(parameter: ValueParamDesc, includeName: Boolean, sb: StringBuilder, topLevel: Boolean) {
        if (topLevel) sb.append(renderKeyword("value-parameter")).append(" ")
        renderAnnotations(sb, parameter, null)
        val vararg = parameter.varargElementType
        if (vararg != null) sb.append(renderKeyword("vararg")).append(" ")
        if (includeName) {
            renderName(parameter, sb, topLevel)
            sb.append(": ")
        }
        sb.append(renderType(vararg ?: parameter.getType()))
        if (parameter.declaresDefaultValue()) sb.append(" = ...")
    }

    fun renderVariable(variable: VariableDesc, sb: StringBuilder, topLevel: Boolean) {
        if (topLevel) renderAnnotations(sb, variable, null)
        sb.append(renderKeyword(if (variable.isVar()) "var" else "val")).append(" ")
        renderName(variable, sb, topLevel)
        sb.append(": ").append(renderType(variable.getType()))
    }

    fun renderReceiverAfterName(sb: StringBuilder, function: FunctionDesc) {
        if (!renderOptions.receiverAfterName.value) return
        val receiver = function.extensionReceiverParameter() ?: return
        sb.append(" on ").append(renderType(receiver.getType()))
    }

    companion object {
        private val KEYWORDS = setOf(
            "as", "break", "class", "continue", "do", "else", "false", "for", "fun", "if", "in", "interface", "is",
            "null", "object", "package", "return", "super", "this", "throw", "true", "try", "typealias", "typeof",
            "val", "var", "when", "while",
        )

        /** Interfaces are abstract by default, every other class final. */
        @JvmStatic
        fun implicitModality(klass: ClassDesc): Int = if (klass.kindCode() == 2) 4 else 1

        @JvmStatic
        fun renderSpaceIfNeeded(sb: StringBuilder) {
            if (sb.isEmpty() || sb[sb.length - 1] != ' ') sb.append(' ')
        }

        /** A property as "val name: Type", a type parameter as "type-parameter T : Bound". */
        @JvmStatic
        fun renderProperty(printer: DescriptorPrinter, descriptor: NamedDesc, sb: StringBuilder) {
            when (descriptor) {
                is VariableDesc -> printer.renderVariable(descriptor, sb, true)
                is TypeParamDesc -> {
                    sb.append(printer.renderKeyword("type-parameter")).append(" ")
                    printer.renderName(descriptor, sb, true)
                    val bound = descriptor.getUpperBounds().firstOrNull()
                    if (bound != null && !BuiltinTypes.isAnyType(bound)) sb.append(" : ").append(printer.renderType(bound))
                }
                else -> printer.renderName(descriptor, sb, true)
            }
        }
    }
}
