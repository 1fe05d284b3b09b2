package blocks.render

import io.intercom.android.sdk.blocks.lib.models.Block

object BlockRenderUtils {
    /**
     * The bitmap decoded from uri turned upright as the image's EXIF orientation says (90, 180 or 270 degrees); the
     * same bitmap when the orientation is normal, another value, or can't be read.
     */
    @JvmStatic
    fun rotateBitmapByExif(context: android.content.Context, uri: android.net.Uri, bitmap: android.graphics.Bitmap): android.graphics.Bitmap {
        val orientation = try {
            context.contentResolver.openInputStream(uri)?.use {
                android.media.ExifInterface(it).getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.ORIENTATION_NORMAL)
            } ?: android.media.ExifInterface.ORIENTATION_NORMAL
        } catch (e: java.io.IOException) {
            android.media.ExifInterface.ORIENTATION_NORMAL
        }
        val degrees = when (orientation) {
            android.media.ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            android.media.ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            android.media.ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = android.graphics.Matrix().apply { postRotate(degrees) }
        return android.graphics.Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Renders one block of a part in textColor with its label (the accessibility text; the
     * block's own text when null). Only its text is recorded: nothing is drawn here.
     */
    @JvmStatic
    fun renderBlockView(block: Block, textColor: Long, modifier: Any?, label: String?, composer: k1.g0_2, changed: Int, defaults: Int) {
        g1.w9_2.b(block.text, modifier, textColor, composer = composer)
    }

    /**
     * Renders text parts one under another: a block by its text, anything else by its string. Called from Kotlin as
     * renderTextParts(modifier, parts) and from the decompiled Java with the composer and flags.
     */
    @JvmStatic
    @JvmOverloads
    fun renderTextParts(modifier: Any?, parts: List<*>, composer: k1.g0_2? = null, changed: Int = 0, defaults: Int = 0) {
        for (part in parts) {
            g1.w9_2.b(if (part is Block) part.text else part.toString(), modifier, composer = composer)
        }
    }

    /**
     * The serializer registry holds for type: for its class, or with rawTypes also for the raw class of a
     * parameterized type; null when there is none.
     */
    @JvmStatic
    fun lookupSerializer(registry: app.bridge2.SerializerRegistry, type: java.lang.reflect.Type, rawTypes: Boolean): serialization.SerializerEntry<*>? {
        if (type is Class<*>) return registry.get(type)
        return if (rawTypes) registry.get(rawClass(type)) else null
    }

    /** The class a type erases to. */
    @JvmStatic
    fun rawClass(type: java.lang.reflect.Type): Class<*> = when (type) {
        is Class<*> -> type
        is java.lang.reflect.ParameterizedType -> rawClass(type.rawType)
        is java.lang.reflect.GenericArrayType -> java.lang.reflect.Array.newInstance(rawClass(type.genericComponentType), 0).javaClass
        is java.lang.reflect.WildcardType -> rawClass(type.upperBounds[0])
        else -> Any::class.java
    }
}
