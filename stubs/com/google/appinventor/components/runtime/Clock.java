// Stand-in for the builder's Clock.
package com.google.appinventor.components.runtime;

import android.os.*;

public class Clock implements Component, Runnable {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int interval = 1000;

  /**
   * Starts no timer; App Inventor's Clock starts enabled by default.
   */
  public Clock(Form container) {
  }

  public void TimerInterval(int interval) {
    this.interval = interval;
  }

  public void TimerEnabled(boolean enabled) {
    handler.removeCallbacks(this);
    if (enabled)
      handler.postDelayed(this, interval);
  }

  public void run() {
    handler.postDelayed(this, interval);
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}
