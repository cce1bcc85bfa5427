package com.calvera.baseresource.compose.component.images

import com.calvera.baselibrary.model.base.entity.Image
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * One function object serving two callbacks chosen by kind; captured and p1 must match that kind
 * or the casts throw ClassCastException.
 */
class ImageSerialLambda(
    private val captured: Any,
    private val kind: Int
) : (Any?) -> Any {
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val receiver = captured as (Image) -> Unit
                val image = p1 as Image
                receiver(image)
                Unit
            }

            else -> {
                // Describes a polymorphic value as a "type" string plus a contextual "value"
                val serializer = captured as PolymorphicSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                // The serial name embeds the base class simple name, so a base class Image gives
                // "kotlinx.serialization.Polymorphic<Image>".
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                // Set after both elements are added, so the descriptor ends up with no
                // annotations.
                builder.annotations = emptyList()
                Unit
            }
        }
    }
}
