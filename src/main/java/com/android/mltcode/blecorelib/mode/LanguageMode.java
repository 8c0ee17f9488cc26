package com.android.mltcode.blecorelib.mode;

/**
 * Watch display language; getCode() is the byte sent (0x16).
 */
public enum LanguageMode {
    CH(0), EN(1), TW_HK(2), JP(3), KO(4), TH(5), FR(6), DE(7), RU(8), AR(9), IT(10),
    EL(12), PT(13), TR(14), NL(15), SPA(17), IW(18), PO(19);

    private final int code;

    LanguageMode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
