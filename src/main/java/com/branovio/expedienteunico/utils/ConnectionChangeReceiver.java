/*
 * Keeps connectivity across broadcasts and warns only on the change from connected to
 * disconnected.
 */
package com.branovio.expedienteunico.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.branovio.expedienteunico.R;

import unnamed.NetworkUtils;

/**
 * Connectivity receiver of the older (V1) screens, registered for CONNECTIVITY_ACTION while a
 * screen is visible: when the connection is lost the user is told with a short message.
 */
public class ConnectionChangeReceiver extends BroadcastReceiver {

    /** Whether the last broadcast found a connection; a message is shown only when it is lost. */
    public boolean connected = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Starting from true means a first broadcast with no connection already shows the message;
        // further offline broadcasts stay silent until a connection returns.
        boolean nowConnected = NetworkUtils.isConnected(context);
        if (!nowConnected && connected) {
            Toast.makeText(context, R.string.no_internet_connection_short_message, Toast.LENGTH_SHORT).show();
        }
        connected = nowConnected;
    }
}
