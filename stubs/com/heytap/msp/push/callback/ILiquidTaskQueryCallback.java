/*
 * Stand-in for OPPO (HeyTap) push (com.heytap.msp.push), which the registry does not serve.
 * Plain stand-in: the callback of a task query; the project only keeps it beside a task id.
 */
package com.heytap.msp.push.callback;

public interface ILiquidTaskQueryCallback {
}
