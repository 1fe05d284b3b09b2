/*
 * Keeps the state of CustomerCenterViewModel.confirmPurchase across suspensions: the step label,
 * the last result, and the customer, item, update, list, confirmation and flag that must survive a
 * resumption.
 */
package app.purchase;

import java.util.List;

import app.logging.model.CustomerInfo;

import menu.SettingsItem;

import s20.c_2;

import settings.SettingsUpdate;

import support.PurchaseConfirmation;

public final class ConfirmContinuation extends c_2 {
    public Object result;
    public int label;
    public final CustomerCenterViewModel owner;

    public CustomerInfo customer;
    public SettingsItem item;
    public SettingsUpdate update;
    public List items;
    public PurchaseConfirmation confirmation;
    public boolean enabled;

    public CustomerCenterViewModel viewModel;

    public ConfirmContinuation(CustomerCenterViewModel owner, c_2 continuation) {
            super(continuation);
            this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
            this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resumption the first argument is always false, and this object is passed as the
        // continuation.
        return this.owner.confirmPurchase(false, this);
    }
}
