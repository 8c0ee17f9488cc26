package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

/**
 * Responses of type 111 are forwarded under the name SEND_DEV_GOAL_k6.
 */
public class SendDevGoalCommand extends K6Command {
     public SendDevGoalCommand(CEDevK6Proxy proxy) {
        super(111, "SEND_DEV_GOAL_k6", proxy);
    }
}
