// Stand-in for Kotlin reflection's internal descriptor model (kotlin-reflect internals under the name the code calls):
// a visitor over declarations, each visit given the caller's data.
package descriptor

import descriptorimpl.ClassDesc
import descriptorimpl.ConstructorDesc
import descriptorimpl.GetterDesc
import descriptorimpl.NamedDesc
import descriptorimpl.PackageFragmentDesc
import descriptorimpl.PackageViewDesc
import descriptorimpl.ReceiverParamDesc
import descriptorimpl.SetterDesc
import descriptorimpl.TypeParamDesc
import descriptorimpl.ValueParamDesc
import descriptorimpl.VariableDesc
import typealiases.TypeAliasDesc

/**
 * Results and data are untyped Any? here, unlike kotlin-reflect's declaration visitor, which takes
 * its result and data types as type parameters.
 */
interface DeclarationVisitor {
    fun visitValueParameter(descriptor: ValueParamDesc, data: Any?): Any?

    fun visitFunctionRef(functionRef: FunctionDesc, data: Any?): Any?

    fun visitAnnotation(descriptor: VariableDesc, data: Any?): Any?

    fun visitGetter(descriptor: GetterDesc, data: Any?): Any?

    fun visitSetter(setterDescriptor: SetterDesc, data: Any?): Any?

    fun renderClass(klass: ClassDesc, data: Any?): Any?

    fun renderConstructor(constructorDescriptor: ConstructorDesc, data2: Any?): Any?

    fun visitPackageFragment(fragment: PackageFragmentDesc, data: Any?): Any?

    fun visitPackage(fragmentDescriptor: PackageViewDesc, data: Any?): Any?

    fun visitTypeAlias(typeAlias: TypeAliasDesc, data: Any?): Any?

    fun visitTypeAliasRef(typeAlias: NamedDesc, data2: Any?): Any?

    fun visitTypeParameterRef(descriptor: TypeParamDesc, data: Any?): Any?

    fun visitTypeParameterName(descriptor: ReceiverParamDesc, data: Any?): Any?
}
