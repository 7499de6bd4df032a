/*
 * Relays telephony callbacks to the cell manager: a location change refreshes its cell info and
 * then notifies the dispatcher, while a signal change stores the GSM or CDMA strength in the
 * current cell info, chosen by network type.
 */
package com.baidu.location.cell;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import com.baidu.location.core.LocationDispatcher;

class CellSignalListener extends PhoneStateListener {
    final CellLocationManager locationManager;


    public CellSignalListener(final CellLocationManager cellLocationManager) {
        this.locationManager = cellLocationManager;
    }

    @Override
    public void onCellLocationChanged(final CellLocation cellLocation) {
        if (cellLocation != null) {
            try {
                // A failed refresh is swallowed so that the dispatcher below is still notified.
                this.locationManager.updateCellInfo();
            } catch (final Exception ex) {
            }
            LocationDispatcher.getInstance().notifyCellChanged();
        }
    }

    @Override
    public void onSignalStrengthsChanged(final SignalStrength signalStrength) {
        // Without cell info there is nowhere to store the reading, so it is dropped.
        if (this.locationManager.cellInfo == null) {
            return;
        }
        // 'g' marks a GSM cell, 'c' a CDMA cell
        if (this.locationManager.cellInfo.networkType == 'g') {
            this.locationManager.cellInfo.signalStrength = signalStrength.getGsmSignalStrength();
        } else if (this.locationManager.cellInfo.networkType == 'c') {
            // This stores dBm, while the GSM branch stores the raw GSM value; other network types
            // keep their old strength.
            this.locationManager.cellInfo.signalStrength = signalStrength.getCdmaDbm();
        }
    }
}
