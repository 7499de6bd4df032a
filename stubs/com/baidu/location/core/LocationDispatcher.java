package com.baidu.location.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's internal dispatcher, which the SDK piece
 * com.baidu.location.cell.CellSignalListener tells about a cell change. Started location clients
 * register here; a cell change makes each of them deliver a fresh fix.
 */
public class LocationDispatcher {

    private static final LocationDispatcher INSTANCE = new LocationDispatcher();

    private final List<Runnable> clients = new ArrayList<Runnable>();

    public static LocationDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Runnable refresh) {
        clients.add(refresh);
    }

    public synchronized void unregister(Runnable refresh) {
        clients.remove(refresh);
    }

    public synchronized void notifyCellChanged() {
        for (Runnable refresh : new ArrayList<Runnable>(clients)) {
            refresh.run();
        }
    }
}
