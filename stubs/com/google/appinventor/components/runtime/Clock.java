// Stand-in for App Inventor's Clock: from its creation until its screen is destroyed it raises Timer
// every TimerInterval milliseconds on the main looper.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick = this::tick;
  private int interval = 1000;

  public Clock(ComponentContainer container) {
    form = container.$form();
    handler.postDelayed(tick, interval);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void TimerInterval(int interval) {
    this.interval = interval;
    handler.removeCallbacks(tick);
    handler.postDelayed(tick, interval);
  }

  public void Timer() {
    EventDispatcher.dispatchEvent(this, "Timer");
  }

  private void tick() {
    if (form.isDestroyed()) {
      return;
    }
    handler.postDelayed(tick, interval);
    Timer();
  }
}
