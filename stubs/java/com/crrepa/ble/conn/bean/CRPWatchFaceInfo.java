package com.crrepa.ble.conn.bean;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HexFormat;

/** Stand-in for the CRP SDK's CRPWatchFaceInfo (vendor code no registry serves); its fields are what the watch sends or is sent. */
public class CRPWatchFaceInfo {
    private final File file;
    private final WacthFaceType type;
    /** The face file's bytes in hex, as the watch is sent them; empty when the file can't be read. */
    private final String data;

    public CRPWatchFaceInfo(File file, WacthFaceType type) {
        this.file = file;
        this.type = type;
        String read;
        try {
            read = HexFormat.of().formatHex(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            read = "";
        }
        this.data = read;
    }

    public enum WacthFaceType {
        JIELI
    }
}
