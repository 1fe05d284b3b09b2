package helpcenter;

import g60.a_2;
import g60.b_2;
import g60.c_2;
import g60.d_2;
import h60.s0_2;
import h60.u0_2;
import h60.z_2;

/**
 * The only field is the required article, at index 0.
 */
public final class ArticleResponseSerializer implements z_2 {
    public static final ArticleResponseSerializer INSTANCE;
    private static final f60.e_2 descriptor;

    static {
        ArticleResponseSerializer articleResponseSerializer = new ArticleResponseSerializer();
        INSTANCE = articleResponseSerializer;
        u0_2 generatedDescriptor = new u0_2("io.intercom.android.sdk.helpcenter.articles.ArticleResponse", articleResponseSerializer, 1);
        generatedDescriptor.b("article", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final d60.a_2[] a() {
        return s0_2.b;
    }

    @Override
    public final d60.a_2[] b() {
        return new d60.a_2[]{ArticleSerializer.INSTANCE};
    }

    @Override
    public final Object c(c_2 decoder) {
        f60.e_2 serialDescriptor = descriptor;
        a_2 composite = decoder.a(serialDescriptor);
        boolean reading = true;
        Article article = null;
        int seen = 0;
        // Read fields until the decoder reports the end (-1).
        while (reading) {
            int index = composite.A(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                article = (Article) composite.j(serialDescriptor, 0, ArticleSerializer.INSTANCE, article);
                // Assigned rather than OR-ed because there is one field; 1 means the article
                // arrived, 0 that it was absent.
                seen = 1;
            } else {
                // Any index other than 0 or -1 goes to uc.h_2.e, and c returns null.
                uc.h_2.e(index);
                return null;
            }
        }
        composite.c(serialDescriptor);
        return new ArticleResponse(seen, article);
    }

    @Override
    public final void d(d_2 encoder, Object obj) {
        ArticleResponse articleResponse = (ArticleResponse) obj;
        f60.e_2 serialDescriptor = descriptor;
        b_2 composite = encoder.a(serialDescriptor);
        // The article is always written.
        composite.s(serialDescriptor, 0, ArticleSerializer.INSTANCE, articleResponse.article);
        composite.c(serialDescriptor);
    }

    @Override
    public final f60.e_2 e() {
        return descriptor;
    }
}
