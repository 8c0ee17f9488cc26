package ce.com.cenewbluesdk.proxy.command;

import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.proxy.K6BleDataResult;

/**
 * Binds a protocol type to a command name and forwards matching results to the proxy.
 */
public class K6Command {
     /**
      * Both keys can change after construction through setType and setName.
      */
     int type;
     String name;
     K6BleDataResult resultCallback;
     CEDevK6Proxy proxy;

    public K6Command(int type, String name, CEDevK6Proxy proxy) {
        this.type=type;
        this.name = name;
        this.proxy = proxy;
    }

    protected String getName() {
        return name;
    }

    public void setResultCallback(K6BleDataResult<Integer> resultCallback) {
        this.resultCallback = resultCallback;
    }

    protected boolean matchesType(int type) {
        return type == this.type;
    }

    /**
     * If the type matches, notifies the callback, sends the result as a message through the proxy
     * and returns true; otherwise returns false.
     */
    protected boolean dispatchResponse(int type, int result) {
        // The callback runs first, and the proxy message is sent even when no callback is set.
        if (matchesType(type)) {
            if (resultCallback != null)
                resultCallback.bleDataResult(result);
            proxy.sendMeg(proxy.createMessage(getName(), result));
            return true;
        }
        return false;
    }

    protected boolean matchesName(String command) {
        // A null on either side never matches, and the match is exact and case-sensitive.
        if (command == null || name == null) {
            return false;
        }
        boolean res = command.equals(name);
        return res;
    }

    /**
     * This changes which response types dispatchResponse accepts.
     */
    protected void setType(int type){
        this.type = type;
    }
    protected void setName(String name){
        this.name = name;
    }
}
