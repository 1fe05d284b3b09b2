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
 * Both fields are required strings: articleId at index 0, title at index 1.
 */
public final class ArticleCardSerializer implements z_2 {
    public static final ArticleCardSerializer INSTANCE;
    private static final f60.e_2 descriptor;

    static {
        ArticleCardSerializer articleCardSerializer = new ArticleCardSerializer();
        INSTANCE = articleCardSerializer;
        u0_2 generatedDescriptor = new u0_2("io.intercom.android.sdk.helpcenter.articles.ArticleCard", articleCardSerializer, 2);
        generatedDescriptor.b("articleId", false);
        generatedDescriptor.b("title", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final d60.a_2[] a() {
        return s0_2.b;
    }

    @Override
    public final d60.a_2[] b() {
        d60.a_2 stringSerializer = f1_2.a;
        return new d60.a_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object c(c_2 decoder) {
        f60.e_2 serialDescriptor = descriptor;
        a_2 composite = decoder.a(serialDescriptor);
        String articleId = null;
        // Bit 0 marks articleId and bit 1 the title; 3 means both arrived. ArticleCard receives
        // the mask unchanged.
        int seen = 0;
        String title = null;
        boolean reading = true;
        // Read fields until the decoder reports the end (-1).
        while (reading) {
            int index = composite.A(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    articleId = composite.f(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    title = composite.f(serialDescriptor, 1);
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
        return new ArticleCard(seen, articleId, title);
    }

    @Override
    public final void d(d_2 encoder, Object obj) {
        ArticleCard articleCard = (ArticleCard) obj;
        f60.e_2 serialDescriptor = descriptor;
        b_2 composite = encoder.a(serialDescriptor);
        // Both fields are always written, in descriptor order.
        composite.l(serialDescriptor, 0, articleCard.articleId);
        composite.l(serialDescriptor, 1, articleCard.title);
        composite.c(serialDescriptor);
    }

    @Override
    public final f60.e_2 e() {
        return descriptor;
    }
}
