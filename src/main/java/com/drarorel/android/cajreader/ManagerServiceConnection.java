/*
 * Service connection that stores the AutoXmlService proxy on the manager when the service binds,
 * and clears it on disconnect.
 */
package com.drarorel.android.cajreader;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class ManagerServiceConnection implements ServiceConnection
{
	final CAJReaderManager manager;
	
	ManagerServiceConnection(CAJReaderManager manager)
	{
		this.manager = manager;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) 
	{
		// Stub.asInterface wraps the raw binder as an AIDL interface proxy.
		manager.autoXMLBinder = AutoXmlService.Stub.asInterface(service);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) 
	{
		manager.autoXMLBinder = null;
	}
}
