/*
 * Saves the session, locale, theme, price sheet and purchase item for
 * CustomerCenterViewModel.validatePurchase across suspensions.
 */
package app.purchase;

import app.browser.BrowserSession;

import app.logging.model.PriceInfo;

import java.util.Locale;

import s20.c_2;

import support.AppTheme;

/** Suspend state of {@link CustomerCenterViewModel#validatePurchase}. */
public final class ValidateContinuation extends c_2 {
    public BrowserSession currentSession;
    public Locale loc;
    public AppTheme theme;
    public PriceInfo sheet;
    public PurchaseItem item;
    public Object result;
    public final CustomerCenterViewModel owner;
    public int label;

    public ValidateContinuation(CustomerCenterViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // validatePurchase is static, so the owning view model is passed explicitly as the first
        // argument, followed by five nulls and this continuation.
        return CustomerCenterViewModel.validatePurchase(owner, null, null, null, null, null, this);
    }
}
