/*
 * Checks the active network on every broadcast it receives and shows the long no_internet toast
 * when there is none or it isn't connected; it keeps no state between broadcasts.
 */
package com.lansarix.railwaypreviousyearquestion.Utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.lansarix.railwaypreviousyearquestion.R;

/**
 * Tells the user with a toast when a connectivity change leaves the device without a connection.
 */
public class NetworkChangelistener extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Null means no active network at all; it is tested first so isConnected is never called
        // on null.
        if (networkInfo == null || !networkInfo.isConnected()) {
            Toast.makeText(context, R.string.no_internet, Toast.LENGTH_LONG).show();
        }
    }
}
