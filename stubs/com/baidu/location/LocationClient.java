package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.core.LocationDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's client (com.baidu.location.LocationClient), in place of the
 * device's GPS/cell/Wi-Fi positioning and the Baidu location server. Written from its only caller,
 * LocationHelper.
 *
 * start() posts a fix read from the "xab.location" setting (see LocationSetting; loc type 161,
 * address from the setting) to every registered listener on the main thread, and repeats it every
 * scan span (when 1000 ms or more) until stop().
 */
public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            String[] setting = LocationSetting.read();
            // A copy, because a listener may unregister itself while being called.
            for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                BDLocation location = new BDLocation();
                // Every fix repeats the position from the setting instead of a measured one,
                // unlike the SDK; a malformed latitude or longitude throws NumberFormatException
                // here, on the main thread.
                location.latitude = Double.parseDouble(setting[0]);
                location.longitude = Double.parseDouble(setting[1]);
                location.addrStr = setting[2];
                location.locType = 161;
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    /** A cell change (LocationDispatcher) delivers a fresh fix at once. */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(deliver);
            handler.post(deliver);
        }
    };

    /**
     * The context is ignored here, unlike the SDK, which needs it to run its positioning.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(deliver);
        LocationDispatcher.getInstance().register(refresh);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
        LocationDispatcher.getInstance().unregister(refresh);
    }
}
