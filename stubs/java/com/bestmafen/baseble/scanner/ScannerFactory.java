package com.bestmafen.baseble.scanner;

/** Stand-in for the baseble scanner factory (vendor code no registry serves). */
public class ScannerFactory {

    public static AbsBleScanner newInstance() {
        return new AbsBleScanner() {
        };
    }
}
