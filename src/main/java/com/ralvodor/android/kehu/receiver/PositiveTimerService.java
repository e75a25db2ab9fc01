/*
 * Started service that broadcasts an elapsed-seconds count once a second on the main looper until
 * it is stopped. It uses the same action and extra name as CountdownTimerService.
 */
package com.ralvodor.android.kehu.receiver;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * 正向计时器：每秒广播一次已过秒数（action "time"，extra "time"），从0往上数，直到被停止
 */
public class PositiveTimerService extends Service {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int time;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The post-increment sends the old value first, so broadcasts carry 0, 1, 2 and so on.
            sendBroadcast(new Intent("time").setPackage(getPackageName()).putExtra("time", String.valueOf(time++)));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.removeCallbacks(tick);
        time = 0;
        handler.post(tick);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Without this, the tick would keep reposting itself after the service is destroyed.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
