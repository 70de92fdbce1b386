/*
 * Shows the main layout and obtains a recharge service for this activity. It then starts a card
 * recharge with a new empty account, a default RechargeInfo and a Handler that reads each
 * message's what field.
 */
package com.drarorel.cnkipayservice;

import com.drarorel.client.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

@SuppressLint("HandlerLeak")
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		IRechargeService rs=CnkiTradeService.CreateService(this);
		Handler mHandler=new Handler(){
			@Override
			public void handleMessage(Message msg) {
				int state= msg.what;
			}
		};
		rs.CnkiCardRecharge(new AccountEntity(), new RechargeInfo(), "AHXP", mHandler);
	}
}
