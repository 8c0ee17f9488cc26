/*
 * Implements the send interface by passing frames to the proxy's queue and fanning each write
 * status out to a fixed list of command objects. Listeners are attached by name at runtime. When a
 * frame finishes writing, the proxy calls onSendResult, and each command checks the type itself.
 */
package ce.com.cenewbluesdk.proxy.command;

import java.util.ArrayList;
import java.util.List;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.proxy.IK6SendDataManager;
import ce.com.cenewbluesdk.proxy.K6BleDataResult;

/**
 * 发送数据的实现：帧交给代理发送，帧写完后按类型把写入结果交给命令
 */
public class K6SendDataManager implements IK6SendDataManager {
    private final CEDevK6Proxy proxy;
    /**
     * Built once in the constructor; its order sets only the order in which commands see a result.
     */
    private final List<K6Command> commands = new ArrayList<>();

    public K6SendDataManager(CEDevK6Proxy proxy) {
        this.proxy = proxy;
        // Every command gets the same proxy.
        commands.add(new SendAlarmCommand(proxy));
        commands.add(new SendUserInfoCommand(proxy));
        commands.add(new SendTimeCommand(proxy));
        commands.add(new SendWeatherStructCommand(proxy));
        commands.add(new SendRealEcgCommand(proxy));
        commands.add(new SendMessageNoticeCommand(proxy));
        commands.add(new SendDataSwitchSetCommand(proxy));
        commands.add(new RequestAsynInfoCommand(proxy));
        commands.add(new SendDevGoalCommand(proxy));
        commands.add(new SendMusicControlSetCommand(proxy));
        commands.add(new SendSittingRemindCommand(proxy));
        commands.add(new SendForgetDisturbCommand(proxy));
        commands.add(new SendPhotoSwitchCommand(proxy));
        commands.add(new SendRestartSetCommand(proxy));
        commands.add(new SendPairFinishCommand(proxy));
        commands.add(new SendDevUnitSetCommand(proxy));
        commands.add(new SendTypeTargetAlarmCommand(proxy));
        commands.add(new SendDrinkAlarmCommand(proxy));
        commands.add(new SendHandRiseSwitchCommand(proxy));
        commands.add(new SendHeartAutoSwitchCommand(proxy));
        commands.add(new SendAppSportStructCommand(proxy));
        commands.add(new SendWomanStageInfoCommand(proxy));
        commands.add(new SendContactAddCommand(proxy));
        commands.add(new SendContactDeleteCommand(proxy));
        commands.add(new SendFindPhoneCommand(proxy));
        commands.add(new SendRealBpCommand(proxy));
        commands.add(new SendRealEcgAltCommand(proxy));
        commands.add(new SendRealO2Command(proxy));
        commands.add(new SendMixInfoCommand(proxy));
    }

    /**
     * Names that no command has (e.g. SEND_OTA_DATA_k6) get no callback.
     */
    @Override
    public void addSendDataResultListner(String name, K6BleDataResult<Integer> listener) {
        // Every command whose name matches gets the listener, not just the first one.
        for (K6Command command : commands) {
            if (command.matchesName(name)) {
                command.setResultCallback(listener);
            }
        }
    }

    @Override
    public void sendData(CEDevData data) {
        // Goes through the proxy's queue, so the write status comes back through onSendResult.
        proxy.sendData(data);
    }

    /**
     * Every command bound to the type gets the status, so type 105 reaches both of its commands.
     */
    public void onSendResult(int type, int status) {
        // Each command's dispatchResponse decides whether the type is its own.
        for (K6Command command : commands) {
            command.dispatchResponse(type, status);
        }
    }
}
