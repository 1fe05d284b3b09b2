/*
 * Converts ArticleCard objects to and from kotlinx.serialization's structured form as two required
 * string elements: articleId at index 0 and title at index 1. A static initializer builds the
 * single INSTANCE and the descriptor that both directions share. deserialize accepts the elements
 * in whatever order the decoder reports them until it gets -1. serialize always writes both
 * elements in index order.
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

public final class ArticleCardSerializer implements GeneratedSerializer {
    /**
     * Created once in the static block below and returned by ArticleCardCompanion.serializer().
     */
    public static final ArticleCardSerializer INSTANCE;
    /**
     * Shared by every call of deserialize, serialize and getDescriptor.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ArticleCardSerializer articleCardSerializer = new ArticleCardSerializer();
        INSTANCE = articleCardSerializer;
        // The count of 2 matches the two addElement calls, and indexes follow call order, so
        // articleId is element 0 and title is element 1.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.intercom.android.sdk.helpcenter.articles.ArticleCard", articleCardSerializer, 2);
        // false marks the element as not optional, so a decoded input must contain it.
        generatedDescriptor.addElement("articleId", false);
        generatedDescriptor.addElement("title", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // ArticleCard has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // One serializer per element in descriptor order; the same StringSerializer instance
        // serves both.
        kotlinx.serialization.KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        // Opens the structure that endStructure closes once the loop has seen -1.
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String articleId = null;
        // Bit 0 marks articleId and bit 1 the title; 3 means both arrived; unless both
        // arrived the read fails with MissingFieldException.
        int seen = 0;
        String title = null;
        boolean reading = true;
        // Read fields until the decoder reports the end (-1).
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    articleId = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    title = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Any index other than 0, 1 or -1 goes to uc.h_2.e, which throws UnknownFieldException.
                    uc.h_2.e(index);
                    // Ends the method without building an ArticleCard if the call above ever
                    // returns.
                    return null;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: if only articleId arrived, seen is 1, 1 & 3 is 1, and the exception reports 1
        // against the required mask 3.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, serialDescriptor);
        }
        // Reached only when both elements were read, so neither field keeps its initial null.
        return new ArticleCard(articleId, title);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException when obj is not an ArticleCard.
        ArticleCard articleCard = (ArticleCard) obj;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Neither element is optional, so both are always written, with no default check as in
        // ArticleSerializer.
        composite.encodeStringElement(serialDescriptor, 0, articleCard.getArticleId());
        composite.encodeStringElement(serialDescriptor, 1, articleCard.getTitle());
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
