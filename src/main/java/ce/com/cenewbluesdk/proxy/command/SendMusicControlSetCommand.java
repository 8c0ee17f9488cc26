/*
 * Binds K6_DATA_TYPE_MUSIC_CONTROL's type constant to the name SEND_MUSIC_CONTROLL_SET_k6 so
 * matching results are forwarded to the proxy.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendMusicControlSetCommand extends K6Command {

     public SendMusicControlSetCommand(CEDevK6Proxy proxy) {
        super(K6_DATA_TYPE_MUSIC_CONTROL.TYPE, "SEND_MUSIC_CONTROLL_SET_k6", proxy);
    }
}
