// Stand-in for PayU socket-verification internals (payu-core-networking hides them under other names): plain, reaches only the URLs the payment gives.
package com.payu.socketverification.bean;

import com.payu.socketverification.interfaces.PayUSocketEventListener;

public enum SocketConfig {
    SINGLETON;

    public PayUSocketEventListener socketEventListener;
}
