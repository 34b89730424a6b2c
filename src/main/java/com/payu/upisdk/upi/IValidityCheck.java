/*
 * Declares one callback that takes a VPA string for verification.
 */
package com.payu.upisdk.upi;

public interface IValidityCheck {
    void verifyVpa(String s);
}
