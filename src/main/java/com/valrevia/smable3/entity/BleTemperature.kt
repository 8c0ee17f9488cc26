package com.valrevia.smable3.entity

/** A record type of the watch that the app receives but reads nothing of. */
class BleTemperature
