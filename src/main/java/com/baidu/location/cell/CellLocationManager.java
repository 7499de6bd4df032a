package com.baidu.location.cell;

import android.content.Context;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

/**
 * Keeps the serving cell's network type and signal strength. CellSignalListener refreshes the
 * cell on a location change and writes the strength it reports into cellInfo.
 */
class CellLocationManager {
    final TelephonyManager telephonyManager;
    /**
     * Null until a GSM or CDMA cell has been read.
     */
    CellInfo cellInfo;

    CellLocationManager(Context context) {
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Reads the current cell. Without the location permission getCellLocation throws, which the
     * listener ignores. The last strength is kept when the network type stays the same.
     */
    void updateCellInfo() {
        CellLocation location = telephonyManager.getCellLocation();
        char networkType;
        if (location instanceof GsmCellLocation) {
            networkType = 'g';
        } else if (location instanceof CdmaCellLocation) {
            networkType = 'c';
        } else {
            return;
        }
        if (cellInfo == null || cellInfo.networkType != networkType) {
            cellInfo = new CellInfo(networkType);
        }
    }
}
