/*
 * Binds K6_SendWeatherStruct's type constant to the name SEND_WEATHER_STRUCT_k6 so matching
 * results are forwarded to the proxy.
 */
package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.entity.k6.K6_SendWeatherStruct;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;

public class SendWeatherStructCommand extends K6Command {

     public SendWeatherStructCommand(CEDevK6Proxy proxy) {
        super(K6_SendWeatherStruct.TYPE, "SEND_WEATHER_STRUCT_k6", proxy);
    }
}
