package com.branovio.expedienteunico.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.branovio.expedienteunico.R;

import unnamed.DialogUtils;
import unnamed.NetworkUtils;

/**
 * Servicio encargado de verificar si existe Internet, y act&uacute;a ante el cambio
 * de estado en la conexi&oacute;n.
 *
 */
public class ConnectivityActionReceiver extends BroadcastReceiver
{
	/**
	 * View passed to DialogUtils.showMessage as the place where the no-connection message appears.
	 * Only the constructor sets it.
	 */
	public View view;
	
	public ConnectivityActionReceiver (View view)
	{
		this.view = view;
	}
	
	/**
	 * Detecta si existe conexi&oacute;n a internet.
	 */
    @Override
    public void onReceive (Context context, Intent intent)
    {
        // Every broadcast checks the current state again. A message shown while offline is hidden
        // by the next broadcast that finds a connection.
        if (!NetworkUtils.isConnected(context)) {
			DialogUtils.showMessage(view, context.getResources().getString(R.string.no_internet_connection_short_message), context);
		}
		else {
			DialogUtils.hideMessage();
		}
    }
}
