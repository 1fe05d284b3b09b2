/*
 * Converts Article to and from kotlinx.serialization's structured form with two elements. Element
 * 0 is related_conversation_id, an optional string that may be null. Element 1 is the required
 * card, handled by ArticleCardSerializer. INSTANCE and the shared descriptor are built once in the
 * static initializer. deserialize fails only when the card is missing, and serialize always writes
 * the card but writes the id only when the encoder asks for defaults or the id is non-null.
 */
package helpcenter;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ArticleSerializer implements GeneratedSerializer {
    public static final ArticleSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ArticleSerializer articleSerializer = new ArticleSerializer();
        INSTANCE = articleSerializer;
        // Two elements, indexed by addElement call order: the conversation id is 0 and the card is
        // 1.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.intercom.android.sdk.helpcenter.articles.Article", articleSerializer, 2);
        // true marks the id as optional, so input without it still decodes and leaves the id null.
        generatedDescriptor.addElement("related_conversation_id", true);
        // false makes the card required, which the check after the loop enforces.
        generatedDescriptor.addElement("card", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // getNullable wraps the string serializer so element 0 may hold null; array order matches
        // the element indexes.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), ArticleCardSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String relatedConversationId = null;
        ArticleCard card = null;
        // Bit 0 marks that the conversation id arrived and bit 1 the card; for example, 2 means
        // only the card was read. Without the card the read fails with MissingFieldException.
        int seen = 0;
        boolean reading = true;
        // Read fields until the decoder reports the end (-1).
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // A present but null value decodes to null; the earlier value is passed as the
                    // previous value when the key repeats.
                    relatedConversationId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, relatedConversationId);
                    seen |= 1;
                } else if (index == 1) {
                    // The card is decoded as a nested structure through ArticleCardSerializer,
                    // which itself requires both of its strings.
                    card = (ArticleCard) composite.decodeSerializableElement(serialDescriptor, 1, ArticleCardSerializer.INSTANCE, card);
                    seen |= 2;
                } else {
                    // Any index other than 0, 1 or -1 goes to uc.h_2.e, which throws UnknownFieldException.
                    uc.h_2.e(index);
                    // Ends the method without building an Article if the call above ever returns.
                    return null;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // Only bit 1 is tested. Example: seen 1 (id only) gives 1 & 2 = 0 and throws, while seen 2
        // or 3 passes.
        if ((seen & 2) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, serialDescriptor);
        }
        // relatedConversationId is still null here when element 0 never arrived.
        return new Article(relatedConversationId, card);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Article article = (Article) obj;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Example: with a null id and an encoder that answers false for defaults, element 0 is
        // left out entirely, while a non-null id is always written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || article.getRelatedConversationId() != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, article.getRelatedConversationId());
        }
        // Written unconditionally, because the card is required on decode.
        composite.encodeSerializableElement(serialDescriptor, 1, ArticleCardSerializer.INSTANCE, article.getCard());
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
