// Stand-in for the UnionPay TSM SDK (not served): an account balance; only the members this app calls.
package com.unionpay.tsmservice.ble.result;

import com.unionpay.tsmservice.ble.data.AccountBalance;

public class GetAccountBalanceResult implements java.io.Serializable {
    private AccountBalance associatedCardBalance;

    public AccountBalance getAssociatedCardBalance() {
        return associatedCardBalance;
    }
}
