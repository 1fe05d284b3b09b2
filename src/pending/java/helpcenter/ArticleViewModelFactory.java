/*
 * Creates ArticleViewModel instances. The screen options given to the constructor are kept in
 * fields, and on each call a() fetches the auth session, store, metric tracker and API from
 * rx.x_2.a(). It then builds an auth repository and passes everything to a new view model.
 */
package helpcenter;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.f1_2;

import io.intercom.android.sdk.metrics.MetricTracker;

import java.util.Objects;

public final class ArticleViewModelFactory implements f1_2 {
    public final hc.a_2 analytics;
    public final String baseUrl;
    public final boolean isDarkTheme;
    public final gy.a_2 repository;
    public final boolean showFooter;
    public final boolean showHeader;
    public final String source;

    public ArticleViewModelFactory(gy.a_2 repository, String baseUrl, String source, boolean showHeader, boolean showFooter, hc.a_2 analytics, boolean isDarkTheme) {
        this.repository = repository;
        this.baseUrl = baseUrl;
        this.source = source;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.analytics = analytics;
        this.isDarkTheme = isDarkTheme;
    }

    @Override
    public final d1_2 a(Class cls) {
        qz.d_2 authSession = rx.x_2.a().b();
        Object obj = rx.x_2.a().x.get();
        py.a_2 store = (py.a_2) obj;
        MetricTracker metricTracker = rx.x_2.a().g();
        tx.q api = rx.x_2.a().j.e();
        // requireNonNull throws NullPointerException when the API is null, before any view model
        // is built.
        qz.c_2 authRepository = new qz.c_2(Objects.requireNonNull(api), authSession);
        hc.a_2 analytics = this.analytics;
        boolean isDarkTheme = this.isDarkTheme;
        gy.a_2 repository = this.repository;
        String baseUrl = this.baseUrl;
        String source = this.source;
        boolean showHeader = this.showHeader;
        boolean showFooter = this.showFooter;
        // Constructor arguments must follow ArticleViewModel's order, in which source sits between
        // metricTracker and showHeader.
        return new ArticleViewModel(repository, baseUrl, store, metricTracker, source, showHeader, showFooter, authSession, authRepository, analytics, isDarkTheme);
    }
}
