/*
 * Loaded state that carries a list of virtual currency balances. Equality and hashing depend only
 * on that list, so two states holding equal lists are equal.
 */
package app.restore;

import java.util.List;

import formatting.ErrorFormatter;

public final class LoadedVirtualCurrencyBalances implements VirtualCurrencyState {
    public final List virtualCurrencyBalanceData;

    public LoadedVirtualCurrencyBalances(List list) {
        this.virtualCurrencyBalanceData = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Null and every other type, including VirtualCurrencyLoading, return false before any
            // list is compared.
            return (obj instanceof LoadedVirtualCurrencyBalances) && this.virtualCurrencyBalanceData.equals(((LoadedVirtualCurrencyBalances) obj).virtualCurrencyBalanceData);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.virtualCurrencyBalanceData.hashCode();
    }

    @Override
    public String toString() {
        return ErrorFormatter.appendValueAndChar(new StringBuilder("Loaded(virtualCurrencyBalanceData="), this.virtualCurrencyBalanceData, ')');
    }
}
