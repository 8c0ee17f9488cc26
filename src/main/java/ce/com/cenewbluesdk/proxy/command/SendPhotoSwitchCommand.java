package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * Responses of type 116 are forwarded under SEND_SET_PHOTO_SWITCH_k6.
 */
public class SendPhotoSwitchCommand extends K6Command {

     public SendPhotoSwitchCommand(CEDevK6Proxy proxy) {
        super(116, "SEND_SET_PHOTO_SWITCH_k6", proxy);
    }
}
