package com.bestmafen.baseble.scanner;

/** Stand-in for the baseble scanner's filter (vendor code no registry serves). */
public interface BleScanFilter {
    boolean match(BleDevice device);
}
