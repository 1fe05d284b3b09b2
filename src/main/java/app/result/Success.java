/*
 * Event record holding one CustomerInfo; equals and hashCode delegate to it, so records with equal
 * infos compare equal and a null info makes both throw. toString prints Success(customerInfo=...).
 */
package app.result;

import app.logging.model.CustomerInfo;

public final class Success extends EventRecord {
    public final CustomerInfo customerInfo;

    public Success(final CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof Success && this.customerInfo.equals(((Success)o).customerInfo));
    }

    @Override
    public final int hashCode() {
        return this.customerInfo.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder m = new StringBuilder("Success(customerInfo=");
        m.append(this.customerInfo);
        m.append(')');
        return m.toString();
    }
}
