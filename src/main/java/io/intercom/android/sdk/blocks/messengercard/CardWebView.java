package io.intercom.android.sdk.blocks.messengercard;

import android.content.Context;
import android.webkit.WebView;

/** The web view a messenger card is shown in; MelvoZaCache keeps them by card and theme. */
public class CardWebView extends WebView {
    public CardWebView(Context context) {
        super(context);
    }
}
