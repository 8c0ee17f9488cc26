package com.crrepa.ble.conn.bean;

/** Stand-in for the CRP SDK's CRPMovementHeartRateInfo (vendor code no registry serves); the app uses the type only. */
public class CRPMovementHeartRateInfo {
}
