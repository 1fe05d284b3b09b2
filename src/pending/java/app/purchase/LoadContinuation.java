/*
 * Preserves the session, locale, theme, price and purchase item that
 * CustomerCenterViewModel.loadContent needs across a suspension, along with its step label and
 * last result.
 */
package app.purchase;

import app.browser.BrowserSession;

import app.logging.model.PriceInfo;

import java.util.Locale;

import s20.c_2;

import support.AppTheme;

/** Suspend state of {@link CustomerCenterViewModel#loadContent}. */
public final class LoadContinuation extends c_2 {
    public Object result;
    public int label;
    public BrowserSession session;
    public Locale locale;
    public AppTheme theme;
    public PriceInfo price;
    public PurchaseItem item;
    public final CustomerCenterViewModel owner;

    public LoadContinuation(CustomerCenterViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with its sign bit, keeping the step number in the low bits, then re-enters
        // loadContent with five nulls and itself.
        label |= Integer.MIN_VALUE;
        return owner.loadContent(null, null, null, null, null, this);
    }
}
