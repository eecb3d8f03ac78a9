// Stand-in for App Inventor's Clock: a timer on the main looper that fires Timer every TimerInterval
// ms while enabled. Unless TimerAlwaysFires, it skips the ticks that come while its screen is not in
// the foreground; it stops for good when its screen closes.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/**
 * Only the timer is here; App Inventor's Clock also gives the time and date functions, such as Now
 * and FormatDate.
 */
public class Clock extends AndroidNonvisibleComponent {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private int interval = 1000;
    private boolean enabled = true;
    private boolean alwaysFires = true;

    public Clock(ComponentContainer container) {
        super(container.$form());
        handler.postDelayed(tick, interval);
    }

    private void tick() {
        if (form.isFinishing() || form.isDestroyed()) {
            enabled = false;
            return;
        }
        handler.postDelayed(tick, interval);
        if (alwaysFires || form.isResumedScreen()) {
            Timer();
        }
    }

    public void TimerInterval(int interval) {
        this.interval = interval;
        TimerEnabled(enabled);
    }

    public void TimerEnabled(boolean enabled) {
        this.enabled = enabled;
        handler.removeCallbacks(tick);
        if (enabled) {
            handler.postDelayed(tick, interval);
        }
    }

    public void TimerAlwaysFires(boolean alwaysFires) {
        this.alwaysFires = alwaysFires;
    }

    public void Timer() {
        EventDispatcher.dispatchEvent(this, "Timer");
    }
}
