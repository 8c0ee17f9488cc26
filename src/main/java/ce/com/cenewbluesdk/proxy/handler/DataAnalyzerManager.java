/*
 * Holds the chain of analyzers for received device data and hands each packet to all of them. The
 * constructor builds the list in a fixed order and adds ListenerHandler last, giving it this
 * manager. process passes a packet to every analyzer in that order, and each one checks the data
 * type itself. findAnalyzer returns the first analyzer whose key matches. addBleDataResultListner
 * sets the listener on every analyzer whose key matches.
 */
package ce.com.cenewbluesdk.proxy.handler;

import ce.com.cenewbluesdk.entity.CEDevData;
import ce.com.cenewbluesdk.proxy.CEDevK6Proxy;
import ce.com.cenewbluesdk.proxy.IK6AnalysiDevRcvDataManager;
import ce.com.cenewbluesdk.proxy.K6BleDataResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据处理链
 */
public class DataAnalyzerManager implements IK6AnalysiDevRcvDataManager {
    /**
     * The constructor replaces this with its own list, so the initial empty list is discarded.
     */
    List<DataAnalyzer> analyzers = new ArrayList<>();

    public DataAnalyzerManager(CEDevK6Proxy proxy) {
        List<DataAnalyzer> list = new ArrayList<>();

        list.add(new FunctionControlHandler(proxy));
        list.add(new SleepHandler(proxy));
        list.add(new BatteryAnalyzer(proxy));
        list.add(new PhoneControlHandler(proxy));
        list.add(new DevInfoHandler(proxy));
        list.add(new DrinkAlarmHandler(proxy));
        list.add(new FindPhoneHandler(proxy));
        list.add(new NoDisturbHandler(proxy));
        list.add(new HandRiseSwitchReceiver(proxy));
        list.add(new SportHeartReceiver(proxy));
        list.add(new DailyHeartReceiver(proxy));
        list.add(new SportHeartForShowReceiver(proxy));
        list.add(new HeartAutoSwitchReceiver(proxy));
        list.add(new WatchFaceSetReceiver(proxy));
        list.add(new MixSportReceiver(proxy));
        list.add(new OtaInfoReceiver(proxy));
        list.add(new OtaInfoAnalyzer(proxy));
        list.add(new PhotoAnalyzer(proxy));
        list.add(new BloodPressureAnalyzer(proxy));
        list.add(new SittingRemindAnalyzer(proxy));
        list.add(new WatchFaceStartHandler(proxy));
        list.add(new AlarmHandler(proxy));
        list.add(new WatchFaceInfoHandler(proxy));
        list.add(new TargetAlarmHandler(proxy));
        list.add(new UnitSettingHandler(proxy));
        list.add(new BloodOxygenAnalyzer(proxy));
        list.add(new EcgAnalyzer(proxy));

        list.add(new BlueConnectStateReceiver(proxy));
        list.add(new BluetoothSystemConnectReceiver(proxy));
        list.add(new MusicControlAnalyzer(proxy));
        list.add(new HrControlReceiver(proxy));
        list.add(new DeviceDataAnalyzer(proxy));
        list.add(new DeviceMessageAnalyzer(proxy));
        list.add(new SportHandler(proxy));
        list.add(new WomanStageInfoReceiver(proxy));

        list.add(new ReceivedDataAnalyzer(proxy));
        list.add(new FileDownloadProgressAnalyzer(proxy));

        list.add(new HardwareInfoReceiver(proxy));
        list.add(new ContactSyncHandler(proxy));

        list.add(new PairFinishReceiver(proxy));
        // The field points to the same list object, so ListenerHandler, added next, is still in
        // the chain as its last member and sees the manager fully built.
        this.analyzers = list;
        list.add(new ListenerHandler(proxy, this));
    }

    public DataAnalyzer findAnalyzer(String key) {

        // Returns null when no key matches, which includes a null key, since matchesKey rejects
        // it.
        for (DataAnalyzer analyzer : analyzers) {
            if (analyzer.matchesKey(key)) {
                return analyzer;
            }
        }
        return null;
    }

    @Override
    public <M> void addBleDataResultListner(String key, K6BleDataResult<M> listener) {
        // Unlike findAnalyzer, this reaches every analyzer with the key and replaces any listener
        // set earlier; an unknown key changes nothing.
        for (DataAnalyzer analyzer : analyzers) {
            if (analyzer.matchesKey(key)) {
                analyzer.setListener(listener);
            }
        }
    }

    @Override
    public void process(CEDevData devData) {
        // An empty chain leaves the packet unhandled.
        if (analyzers == null || analyzers.size() == 0) {
            return;
        }

        // The result of analyze is ignored, so every analyzer sees every packet, even after one
        // has handled it.
        for (DataAnalyzer analyzer : analyzers) {
            analyzer.analyze(devData);
        }
    }
}
