/*
 * Converts ArticleResponse to and from kotlinx.serialization's structured form as one required
 * element, article, whose contents are handled by ArticleSerializer. The static initializer
 * creates INSTANCE and the one-element descriptor used in both directions. deserialize loops over
 * element indexes until -1 and sends any other index to uc.h_2.e. serialize writes the article
 * element on every call.
 */
package helpcenter;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ArticleResponseSerializer implements GeneratedSerializer {
    public static final ArticleResponseSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ArticleResponseSerializer articleResponseSerializer = new ArticleResponseSerializer();
        INSTANCE = articleResponseSerializer;
        // The element count of 1 matches the single addElement call below, so article is element
        // 0.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.intercom.android.sdk.helpcenter.articles.ArticleResponse", articleResponseSerializer, 1);
        // Not optional, so input without article fails after the loop.
        generatedDescriptor.addElement("article", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The single child serializer is ArticleSerializer, matching element 0.
        return new kotlinx.serialization.KSerializer[]{ArticleSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        Article article = null;
        // A single flag is enough here, since only one element exists; it stays 1 even if article
        // is read twice.
        int seen = 0;
        // Read fields until the decoder reports the end (-1).
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier article value is passed as the previous value, so a repeated article
                // key gives the decoder that earlier result.
                article = (Article) composite.decodeSerializableElement(serialDescriptor, 0, ArticleSerializer.INSTANCE, article);
                seen = 1;
            } else {
                // Any index other than 0 or -1 goes to uc.h_2.e, which throws UnknownFieldException.
                uc.h_2.e(index);
                // Ends the method without building a response if the call above ever returns.
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: input with no article key leaves seen at 0, so the exception reports 0 against
        // the required mask 1.
        if (seen != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, serialDescriptor);
        }
        // Reached only after article was read at least once.
        return new ArticleResponse(article);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ArticleResponse articleResponse = (ArticleResponse) obj;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The nested article is written through ArticleSerializer, which in turn writes its card
        // and, depending on its own rule, the conversation id.
        composite.encodeSerializableElement(serialDescriptor, 0, ArticleSerializer.INSTANCE, articleResponse.getArticle());
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
