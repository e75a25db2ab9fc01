/*
 * Started service that broadcasts a countdown once a second on the main looper. It stops itself
 * after the value reaches 0.
 */
package com.ralvodor.android.kehu.receiver;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * 等待进度计时器：每秒广播一次剩余秒数（action "time"，extra "time"），从30数到0
 */
public class CountdownTimerService extends Service {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int time;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            sendBroadcast(new Intent("time").setPackage(getPackageName()).putExtra("time", String.valueOf(time)));
            // The comparison happens before the decrement. Broadcasts therefore run 30, 29 ... 0,
            // 31 in all over 30 seconds, and the one carrying 0 ends with stopSelf.
            if (time-- > 0) {
                handler.postDelayed(this, 1000);
            } else {
                stopSelf();
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Clears any pending tick, so a second start restarts at 30 instead of running two loops
        // side by side.
        handler.removeCallbacks(tick);
        time = 30;
        handler.post(tick);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
