/*
 * Holds the loop state of CustomerCenterViewModel.processPurchases so it can suspend partway
 * through iterating. This covers the source collection, the collection being filled, the live
 * iterator, the session, locale, theme and customer, and the step label.
 */
package app.purchase;

import app.browser.BrowserSession;

import app.logging.model.CustomerInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import s20.c_2;

import support.AppTheme;

/** Suspend state of {@link CustomerCenterViewModel#processPurchases}. */
public final class ProcessContinuation extends c_2 {
    public Object result;
    public CustomerCenterViewModel viewModel;
    public BrowserSession session;
    public Locale locale;
    public AppTheme theme;
    public Collection items;
    public Collection processed;
    /**
     * Storing the live iterator lets iteration pick up where it stopped; a fresh iterator would
     * start again at the first element.
     */
    public Iterator it;
    public int label;
    public CustomerInfo customer;
    public final CustomerCenterViewModel owner;

    public ProcessContinuation(CustomerCenterViewModel owner, c_2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    /**
     * Stores the result and resumes {@code processPurchases}.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processPurchases(null, null, null, null, this);
    }
}
