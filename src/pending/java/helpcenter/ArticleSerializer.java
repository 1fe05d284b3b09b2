package helpcenter;

import g60.a_2;
import g60.b_2;
import g60.c_2;
import g60.d_2;
import h60.f1_2;
import h60.s0_2;
import h60.u0_2;
import h60.z_2;

/**
 * Field 0, related_conversation_id, is optional and may be absent or null; field 1, card, is
 * required.
 */
public final class ArticleSerializer implements z_2 {
    public static final ArticleSerializer INSTANCE;
    private static final f60.e_2 descriptor;

    static {
        ArticleSerializer articleSerializer = new ArticleSerializer();
        INSTANCE = articleSerializer;
        // The order of the b calls fixes the indices 0 and 1 used by c, d and b().
        u0_2 generatedDescriptor = new u0_2("io.intercom.android.sdk.helpcenter.articles.Article", articleSerializer, 2);
        generatedDescriptor.b("related_conversation_id", true);
        generatedDescriptor.b("card", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final d60.a_2[] a() {
        return s0_2.b;
    }

    @Override
    public final d60.a_2[] b() {
        return new d60.a_2[]{vl.q.g(f1_2.a), ArticleCardSerializer.INSTANCE};
    }

    @Override
    public final Object c(c_2 decoder) {
        f60.e_2 serialDescriptor = descriptor;
        a_2 composite = decoder.a(serialDescriptor);
        String relatedConversationId = null;
        ArticleCard card = null;
        // Bit 0 marks that the conversation id arrived and bit 1 the card; for example, 2 means
        // only the card was read. Article receives the mask unchanged.
        int seen = 0;
        boolean reading = true;
        // Read fields until the decoder reports the end (-1).
        while (reading) {
            int index = composite.A(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    relatedConversationId = (String) composite.n(serialDescriptor, 0, f1_2.a, relatedConversationId);
                    seen |= 1;
                } else if (index == 1) {
                    card = (ArticleCard) composite.j(serialDescriptor, 1, ArticleCardSerializer.INSTANCE, card);
                    seen |= 2;
                } else {
                    // Any index other than 0, 1 or -1 goes to uc.h_2.e, and c returns null.
                    uc.h_2.e(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        composite.c(serialDescriptor);
        return new Article(seen, relatedConversationId, card);
    }

    @Override
    public final void d(d_2 encoder, Object obj) {
        Article article = (Article) obj;
        f60.e_2 serialDescriptor = descriptor;
        b_2 composite = encoder.a(serialDescriptor);
        // The id is written only when it is non-null or the encoder asks for every element.
        if (composite.m(serialDescriptor) || article.relatedConversationId != null) {
            composite.y(serialDescriptor, 0, f1_2.a, article.relatedConversationId);
        }
        composite.s(serialDescriptor, 1, ArticleCardSerializer.INSTANCE, article.card);
        composite.c(serialDescriptor);
    }

    @Override
    public final f60.e_2 e() {
        return descriptor;
    }
}
