/*
 * Declares a wallet payment request that just hands its payment flow to PaymentRequestModel, kept
 * intact by @Keep.
 */
package net.calnero.paytm.nativesdk.dataSource.models

import androidx.annotation.Keep

@Keep
class WalletRequestModel(paymentFlow: String) : PaymentRequestModel(paymentFlow)
