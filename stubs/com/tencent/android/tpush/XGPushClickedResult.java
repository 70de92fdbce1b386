/*
 * Stand-in for Tencent XG push (com.tencent.android.tpush), which the registry does not serve.
 * Plain stand-in: a push result, handed to XGPushBaseReceiver (never by the stand-in).
 */
package com.tencent.android.tpush;

public class XGPushClickedResult {
}
