package com.realsil.sdk.dfu.model;

/** Stand-in for the Realtek DFU SDK's device info (vendor code no registry serves); the app uses the type only. */
public class OtaDeviceInfo {
}
