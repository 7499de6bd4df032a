package com.baidu.location.cell;

/**
 * Serving cell as CellLocationManager holds it. signalStrength is in ASU (0-31, 99 unknown) for
 * GSM and in dBm for CDMA.
 */
class CellInfo {
    /**
     * 'g' for a GSM cell, 'c' for a CDMA cell.
     */
    final char networkType;
    int signalStrength;

    CellInfo(char networkType) {
        this.networkType = networkType;
    }
}
