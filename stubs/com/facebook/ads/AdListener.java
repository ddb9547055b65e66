// Stand-in for Audience Network's AdListener: what an ad load reports.
package com.facebook.ads;

public interface AdListener {
    /**
     * Audience Network's listener passes an AdError and has further callbacks.
     */
    void onError(Object ad, String error);
}
