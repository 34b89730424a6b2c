/*
 * Callback for receiving an OTP string or being told the wait for one timed out.
 */
package com.group.diamondestate.service;

public interface OtpReceivedInterface {

    void onOtpReceived(String otp);

    void onOtpTimeout();

}
