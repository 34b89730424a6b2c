/*
 * Empty interface declaring no methods; implementing it adds no behaviour.
 */
package com.payumoney.sdkui.ui.events;

public interface OnSchemeChangeListener {
}
