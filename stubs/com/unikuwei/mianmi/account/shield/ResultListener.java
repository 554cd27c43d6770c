// Stand-in for China Unicom's one-tap login SDK callback (com.unikuwei.mianmi.account.shield.ResultListener),
// which is not served.
package com.unikuwei.mianmi.account.shield;

public interface ResultListener {
    void onResult(String result);
}
