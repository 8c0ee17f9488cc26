/*
 * Binds K6_SendGoal's type constant to the name SEND_DEV_GOAL_k6 for result dispatch and name
 * lookup.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.entity.k6.K6_SendGoal;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendDevGoalCommand extends K6Command {
     public SendDevGoalCommand(CEDevK6Proxy proxy) {
        super(K6_SendGoal.TYPE, "SEND_DEV_GOAL_k6", proxy);
    }
}
