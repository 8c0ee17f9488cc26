package com.android.mltcode.blecorelib.mode;

/**
 * Notification sources. ordinal() is the type byte of a notification and the bit of the
 * message-switch mask; OTHER uses bit 31 and type 0x1f.
 */
public enum MessageMode {
    CALL, CALL_IDLE, CALL_OFFHOOK, SMSS, QQ, WETCHAT, FACEBOOK, TWITTER, WHATSAPP, INSTAGRAM,
    LINKEDIN, MESSENGER, SKYPE, LINE, ALIPAY, TAOBAO, FERACE, KAKAOTALK, SNAPCHAT, GMAIL, OTHER
}
