/*
 * A base for package-fragment descriptors: it hands its superclass the module as parent, empty
 * annotations, the package name's last segment and no source, then answers name, container,
 * visitor and string queries from those values.
 */
package d3

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
// The library's Kotlin metadata is stripped, so its companion is reached through the static field.
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations.Companion as AnnotationsCompanion
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorNonRootImpl
import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * The descriptor's own name is only the last segment: for package a.b.c it is c, while getFqName
 * keeps the full a.b.c.
 */
abstract class PackageFragmentDescriptorImpl(module: ModuleDescriptor, fqName: FqName) : DeclarationDescriptorNonRootImpl(module, AnnotationsCompanion.getEMPTY(), fqName.shortName(), SourceElement.NO_SOURCE), PackageFragmentDescriptor  {
    val packageFqName: FqName = fqName
    /**
     * Built once at construction, so toString does no formatting later.
     */
    val debugString = "package $fqName of $module"

    final override fun getFqName(): FqName = packageFqName

    final override fun getContainingDeclaration(): ModuleDescriptor {
        // The cast holds because the constructor always passes the module up as the containing
        // declaration.
        return super.getContainingDeclaration() as ModuleDescriptor
    }

    /**
     * Double dispatch: the visitor's visitPackageFragmentDescriptor is called with this package.
     */
    final override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R {
        return visitor.visitPackageFragmentDescriptor(this, data)
    }

    override fun toString() = debugString

    override fun getSource(): SourceElement = SourceElement.NO_SOURCE
}
