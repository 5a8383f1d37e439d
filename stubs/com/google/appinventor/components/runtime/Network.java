// Stand-in for the Network extension.
package com.google.appinventor.components.runtime;

import android.content.*;
import android.net.*;

public class Network extends BroadcastReceiver implements Component {
  public Network(Form container) {
    container.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  public void onReceive(Context context, Intent intent) {
    NetworkInfo active = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
    if (active == null || !active.isConnected())
      EventDispatcher.dispatchEvent(this, "OnDisconnect");
  }
}
