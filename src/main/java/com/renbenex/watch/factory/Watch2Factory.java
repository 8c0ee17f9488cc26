/*
 * Drives one family of BLE watches: each setting reads the user's stored values from WatchSPUtil
 * or WatchCommonUtil, fills a bean from the blecorelib library, has DataManager turn it into one
 * or more byte packets, wraps them in Command objects and writes them to the device held by the
 * BluetoothWristManager singleton. Most setters return early when that manager has no device, then
 * guard the write again. The command field is shared scratch space that each sender overwrites
 * before writing. Two tables filled in instance initializers translate between app sport ids and
 * SportsMode values. Several methods branch on the stored watch name or watch mode, and "SECTOR
 * S-02" gets its own packet builders. Alarm, drink and medicine settings all go through setAlarm,
 * which resends the whole alarm list.
 */
package com.renbenex.watch.factory;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.mltcode.blecorelib.bean.BgWatchfaceBean;
import com.android.mltcode.blecorelib.bean.ContactBean;
import com.android.mltcode.blecorelib.bean.CustomWatchfaceBean;
import com.android.mltcode.blecorelib.bean.Longsit;
import com.android.mltcode.blecorelib.bean.MsgSwith;
import com.android.mltcode.blecorelib.bean.NightModeBean;
import com.android.mltcode.blecorelib.bean.NotRemind;
import com.android.mltcode.blecorelib.bean.Person;
import com.android.mltcode.blecorelib.bean.SleepTimeBean;
import com.android.mltcode.blecorelib.bean.WeatherBean;
import com.android.mltcode.blecorelib.bean.WeatherInfoBean;
import com.android.mltcode.blecorelib.bean.WorldTimeBean;
import com.android.mltcode.blecorelib.cmd.Command;
import com.android.mltcode.blecorelib.imp.CmdHandler;
import com.android.mltcode.blecorelib.listener.OnProgerssListener;
import com.android.mltcode.blecorelib.listener.OnReplyCallback;
import com.android.mltcode.blecorelib.manager.BleDevice;
import com.android.mltcode.blecorelib.manager.BluetoothWristManager;
import com.android.mltcode.blecorelib.manager.DataManager;
import com.android.mltcode.blecorelib.manager.IBleDevice;
import com.android.mltcode.blecorelib.mode.LanguageMode;
import com.android.mltcode.blecorelib.mode.MessageMode;
import com.android.mltcode.blecorelib.mode.ResetMode;
import com.android.mltcode.blecorelib.mode.SexMode;
import com.android.mltcode.blecorelib.mode.SportsMode;
import com.android.mltcode.blecorelib.mode.SportsState;
import com.android.mltcode.blecorelib.mode.SwithMode;
import com.android.mltcode.blecorelib.mode.TakePhotoMode;
import com.android.mltcode.blecorelib.mode.WatchMode;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.renbenex.watch.bean.Contact;
import com.renbenex.watch.bean.Notification;
import com.renbenex.watch.bean.Weather;
import com.renbenex.watch.bean.WorldTimeCountry;
import com.renbenex.watch.util.BluetoothManager;
import com.renbenex.watch.util.WatchCommonUtil;
import com.renbenex.watch.util.WatchSPUtil;
import com.renbenex.watch.util.WatchUtil;
import com.renbenex.watch.watch.Watch;
import com.valrevia.smable3.entity.BleSchedule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class Watch2Factory implements WatchFactory{
    private Context context;
    /**
     * Scratch slot for the packet being sent. Most methods replace it with Command.newInstance()
     * before filling data, so it holds only the most recent command and carries nothing from one
     * call to the next.
     */
    private Command command = null;
    /**
     * App sport id to the library's SportsMode, read by sportWrap when the app starts, pauses or
     * stops a workout.
     */
    private Map<Integer,SportsMode> mapOfSports = new HashMap<>();
    /**
     * Reverse table, SportsMode back to the app sport id, read by getSportModeMap.
     */
    private Map<SportsMode,Integer> mapOfSportMode = new HashMap<>();
    {
        // Keys are app sport ids. Ids 10 and 12 both resolve to BADMINTON, and ids 14, 16, 23 and
        // 46 are absent, so sportWrap returns null for them.
        mapOfSports.put(6,SportsMode.FOOTBALL);
        mapOfSports.put(1,SportsMode.WALK);
        mapOfSports.put(2,SportsMode.RUNNING);
        mapOfSports.put(4,SportsMode.CLIMBING);
        mapOfSports.put(5,SportsMode.BASKETBALL);
        mapOfSports.put(7,SportsMode.YOGA);
        mapOfSports.put(8,SportsMode.SKIPPING_ROPE);
        mapOfSports.put(9,SportsMode.TREADMILL);
        mapOfSports.put(11,SportsMode.ELLIPTICAL_TRAINING);
        mapOfSports.put(3,SportsMode.RIDING);
        mapOfSports.put(15,SportsMode.TENNIS);
        mapOfSports.put(12,SportsMode.BADMINTON);
        mapOfSports.put(13,SportsMode.SPINNING_BIKE);
        mapOfSports.put(10,SportsMode.BADMINTON);

        mapOfSports.put(17,SportsMode.ALPINESKIING);
        mapOfSports.put(18,SportsMode.BASEBALL);
        mapOfSports.put(19,SportsMode.BOXING);
        mapOfSports.put(20,SportsMode.CORE_TRAINING);
        mapOfSports.put(21,SportsMode.CRICKET);
        mapOfSports.put(22,SportsMode.DANCING);
        mapOfSports.put(24,SportsMode.GOLF);
        mapOfSports.put(25,SportsMode.HIIT);
        mapOfSports.put(26,SportsMode.MOUNTAINEERING);
        mapOfSports.put(27,SportsMode.ICE_HOCKEY);
        mapOfSports.put(28,SportsMode.JUDO);
        mapOfSports.put(29,SportsMode.JUMPING_JACK);
        mapOfSports.put(30,SportsMode.KARATE);
        mapOfSports.put(31,SportsMode.KICKING_BOXING);
        mapOfSports.put(32,SportsMode.PADEL);
        mapOfSports.put(33,SportsMode.PLANKING);
        mapOfSports.put(34,SportsMode.PULL_UP);
        mapOfSports.put(35,SportsMode.PUSH_UP);
        mapOfSports.put(36,SportsMode.ROWING);
        mapOfSports.put(37,SportsMode.ROWING_MACHINE);
        mapOfSports.put(38,SportsMode.RUGBY);
        mapOfSports.put(39,SportsMode.SIT_UPS);
        mapOfSports.put(40,SportsMode.SKATING);
        mapOfSports.put(41,SportsMode.STRENGTH_TRAINING);
        mapOfSports.put(42,SportsMode.SURFING);
        mapOfSports.put(43,SportsMode.SWIMMING);
        mapOfSports.put(44,SportsMode.TAEKWONDO);
        mapOfSports.put(45,SportsMode.VOLLEYBALL);
        mapOfSports.put(47,SportsMode.BOULDERING);
        mapOfSports.put(48,SportsMode.TRAMPOLINE);
        mapOfSports.put(49,SportsMode.AEROBICS);

    }

    {//映射表
        // A second put for the same key replaces the first, so BADMINTON resolves to 10, not 12.
        // FITNESS is given 40, the same id SKATING uses.
        mapOfSportMode.put(SportsMode.FOOTBALL,6);
        mapOfSportMode.put(SportsMode.WALK,1);
        mapOfSportMode.put(SportsMode.RUNNING,2);
        mapOfSportMode.put(SportsMode.CLIMBING,4);
        mapOfSportMode.put(SportsMode.BASKETBALL,5);
        mapOfSportMode.put(SportsMode.YOGA,7);
        mapOfSportMode.put(SportsMode.SKIPPING_ROPE,8);
        mapOfSportMode.put(SportsMode.TREADMILL,9);
        mapOfSportMode.put(SportsMode.ELLIPTICAL_TRAINING,11);
        mapOfSportMode.put(SportsMode.RIDING,3);
        mapOfSportMode.put(SportsMode.TENNIS,15);
        mapOfSportMode.put(SportsMode.BADMINTON,12);
        mapOfSportMode.put(SportsMode.SPINNING_BIKE,13);
        mapOfSportMode.put(SportsMode.BADMINTON,10);

        mapOfSportMode.put(SportsMode.ALPINESKIING,17);
        mapOfSportMode.put(SportsMode.BASEBALL,18);
        mapOfSportMode.put(SportsMode.BOXING,19);
        mapOfSportMode.put(SportsMode.CORE_TRAINING,20);
        mapOfSportMode.put(SportsMode.CRICKET,21);
        mapOfSportMode.put(SportsMode.DANCING,22);
        mapOfSportMode.put(SportsMode.GOLF,24);
        mapOfSportMode.put(SportsMode.HIIT,25);
        mapOfSportMode.put(SportsMode.MOUNTAINEERING,26);
        mapOfSportMode.put(SportsMode.ICE_HOCKEY,27);
        mapOfSportMode.put(SportsMode.JUDO,28);
        mapOfSportMode.put(SportsMode.JUMPING_JACK,29);
        mapOfSportMode.put(SportsMode.KARATE,30);
        mapOfSportMode.put(SportsMode.KICKING_BOXING,31);
        mapOfSportMode.put(SportsMode.PADEL,32);
        mapOfSportMode.put(SportsMode.PLANKING,33);
        mapOfSportMode.put(SportsMode.PULL_UP,34);
        mapOfSportMode.put(SportsMode.PUSH_UP,35);
        mapOfSportMode.put(SportsMode.ROWING,36);
        mapOfSportMode.put(SportsMode.ROWING_MACHINE,37);
        mapOfSportMode.put(SportsMode.RUGBY,38);
        mapOfSportMode.put(SportsMode.SIT_UPS,39);
        mapOfSportMode.put(SportsMode.SKATING,40);
        mapOfSportMode.put(SportsMode.STRENGTH_TRAINING,41);
        mapOfSportMode.put(SportsMode.SURFING,42);
        mapOfSportMode.put(SportsMode.SWIMMING,43);
        mapOfSportMode.put(SportsMode.TAEKWONDO,44);
        mapOfSportMode.put(SportsMode.VOLLEYBALL,45);
        mapOfSportMode.put(SportsMode.FITNESS,40);
        mapOfSportMode.put(SportsMode.BOULDERING,47);
        mapOfSportMode.put(SportsMode.TRAMPOLINE,48);
        mapOfSportMode.put(SportsMode.AEROBICS,49);

    }

    @Override
    public WatchFactory init(Context context) {
        this.context = context;
        return this;
    }

    @Override
    public void connect(String address,String name) {
        BluetoothWristManager.getInstance().getBleDevice().connect(address);
    }

    @Override
    public void registerListener() {
        BluetoothManager.INSTANCE.setFactory2Listener();
    }

    @Override
    public void setPersonProfile() {
        if(!isEmptyDevice()) return;
        if(isConnected()){
            int sex = WatchSPUtil.INSTANCE.getGender();
            int age = WatchCommonUtil.INSTANCE.getAge(WatchSPUtil.INSTANCE.getBirthday());
            // Weight and height are stored as text and truncated to whole numbers, e.g. "70.8"
            // becomes 70. A non-numeric string throws NumberFormatException here, and nothing is
            // sent.
            int weight = (int)Float.parseFloat(WatchSPUtil.INSTANCE.getWeight());
            int height = (int)Float.parseFloat(WatchSPUtil.INSTANCE.getHeight());
            // Stride length is fixed at 66 cm and is not read from settings.
            int strideCM = 66;
            Person person = new Person();
            person.setWeight(weight);//体重 千克
            person.setHeight(height);
            person.setWalkUnit(strideCM);
            person.setAge(age);//年龄
            // A stored gender of 1 maps to MALE; any other value, including an unset one, maps to
            // FEMALE.
            person.setSex(sex == 1 ? SexMode.MALE : SexMode.FEMALE);
            command = Command.newInstance();
            command.data = DataManager.getWritePersonInfoBytes(person,true);
            if (command.data != null) {
                if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                }
            }

        }
    }

    @Override
    public void setRaiseWristWake() {
        if(!isEmptyDevice()) return;
        command = Command.newInstance();
        if(WatchSPUtil.INSTANCE.getRaise2WakeStatus()){
            command.data = DataManager.getWristBytes(SwithMode.ON,SwithMode.ON,true);
        }else{
            command.data = DataManager.getWristBytes(SwithMode.OFF,SwithMode.OFF,true);
        }

        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
    }

    @Override
    public void setDrinkReminder() {
        if(!isEmptyDevice()) return;
        command = Command.newInstance();
        if(WatchSPUtil.INSTANCE.getDrinkingReminderStatus()){
            command.data = DataManager.getDrinkWaterBytes(SwithMode.ON,true);
        }else{
            command.data = DataManager.getDrinkWaterBytes(SwithMode.OFF,true);
        }
        if (BluetoothWristManager.getInstance().getBleDevice() != null) {
            BluetoothWristManager.getInstance().getBleDevice().writeData(command);
        }

        // Resending the alarm list matters here because, on models other than SECTOR S-02, the
        // fixed water reminders travel inside the alarm packets.
        setAlarm();
    }

    @Override
    public void setWatchFace(int index,byte[] watchFaceArray) {
        if(!isEmptyDevice()) return;
        if(BluetoothWristManager.getInstance().getBleDevice() != null){
            byte type = 0x14;
            byte id = (byte) index;
            byte[] buff = watchFaceArray;
            command = Command.newInstance();
            // The length is squeezed into one byte, which keeps only its low 8 bits: a 200-byte
            // array is announced as -56, and 256 bytes as 0. A null array throws here.
            command.data = DataManager.getWatchfaceBytes(type,id, (byte) buff.length, buff);
            BluetoothWristManager.getInstance().getBleDevice().writeData(command);
        }
    }

    @Override
    public void setAlarm() {
        if(!isEmptyDevice()) return;
        List<com.android.mltcode.blecorelib.bean.Alarm> alarms = new ArrayList<>();

        ArrayList<com.renbenex.watch.bean.Alarm> dataList = WatchCommonUtil.INSTANCE.getAlarmList();//获取数据
        // Each stored alarm becomes one library Alarm. An empty list adds nothing, but the batch
        // is still built and sent.
        for(int i = 0; i < dataList.size(); i++) {
            //提醒频率 周一 周二 周三 周四 周五 周六 周日
            byte[] repeats = new byte[7];
            repeats[0] = 0x00;
            repeats[1] = 0x00;
            repeats[2] = 0x00;
            repeats[3] = 0x00;
            repeats[4] = 0x00;
            repeats[5] = 0x00;
            repeats[6] = 0x00;

            // The time must be "H:mm" text. A value without a colon makes itme_time[1] throw
            // ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException, which
            // aborts the whole batch.
            String[] itme_time = dataList.get(i).getTime().split(":");//获取时间
            boolean status = dataList.get(i).getStatus();//获取状态
            ArrayList<String> list=new ArrayList<>();
            // Days are space-separated digits 1 to 7. For example "1 3 5" gives repeats
            // {1,0,1,0,1,0,0}. Tokens outside 1 to 7 are ignored, and duplicates change nothing.
            String[] itemdays= dataList.get(i).getDay().split(" ");//获取重复频率
            for(int j=0;j<itemdays.length;j++){
                list.add(itemdays[j]);
            }
            if(list.contains("1")){
                repeats[0]=0x01;
            }
            if(list.contains("2")){
                repeats[1]=0x01;
            }
            if(list.contains("3")){
                repeats[2]=0x01;
            }
            if(list.contains("4")){
                repeats[3]=0x01;
            }
            if(list.contains("5")){
                repeats[4]=0x01;
            }
            if(list.contains("6")){
                repeats[5]=0x01;
            }
            if(list.contains("7")){
                repeats[6]=0x01;
            }

            com.android.mltcode.blecorelib.bean.Alarm alarm = new com.android.mltcode.blecorelib.bean.Alarm();
            // Type 0 marks an ordinary alarm. The medicine loop below uses 2 and addWaterAlarms
            // uses 3 in the same packet.
            alarm.setType(0x00);//闹钟类型
            alarm.setHour(Integer.parseInt(itme_time[0]));//设置闹钟时间  int hour, int minute
            alarm.setMunite(Integer.parseInt(itme_time[1]));
            if (status) {
                alarm.setOpened(SwithMode.ON);//设置闹钟开合
            } else {
                alarm.setOpened(SwithMode.OFF);
            }
            alarm.setRepeat(repeats);//设置闹钟重复频率
            alarms.add(alarm);
        }

        // Medicine alarms are parsed exactly like the ordinary ones; only the type written
        // differs.
        ArrayList<com.renbenex.watch.bean.Alarm> medicineAlarmList = WatchCommonUtil.INSTANCE.getMedicineAlarmList();
        for(int i = 0; i < medicineAlarmList.size(); i++) {
            //提醒频率 周一 周二 周三 周四 周五 周六 周日
            byte[] repeats = new byte[7];
            repeats[0] = 0x00;
            repeats[1] = 0x00;
            repeats[2] = 0x00;
            repeats[3] = 0x00;
            repeats[4] = 0x00;
            repeats[5] = 0x00;
            repeats[6] = 0x00;

            String[] itme_time = medicineAlarmList.get(i).getTime().split(":");//获取时间
            boolean status = medicineAlarmList.get(i).getStatus();//获取状态
            ArrayList<String> list=new ArrayList<>();
            String[] itemdays= medicineAlarmList.get(i).getDay().split(" ");//获取重复频率
            for(int j=0;j<itemdays.length;j++){
                list.add(itemdays[j]);
            }
            if(list.contains("1")){
                repeats[0]=0x01;
            }
            if(list.contains("2")){
                repeats[1]=0x01;
            }
            if(list.contains("3")){
                repeats[2]=0x01;
            }
            if(list.contains("4")){
                repeats[3]=0x01;
            }
            if(list.contains("5")){
                repeats[4]=0x01;
            }
            if(list.contains("6")){
                repeats[5]=0x01;
            }
            if(list.contains("7")){
                repeats[6]=0x01;
            }

            com.android.mltcode.blecorelib.bean.Alarm alarm = new com.android.mltcode.blecorelib.bean.Alarm();
            alarm.setType(0x02);//闹钟类型
            alarm.setHour(Integer.parseInt(itme_time[0]));//设置闹钟时间  int hour, int minute
            alarm.setMunite(Integer.parseInt(itme_time[1]));
            if (status) {
                alarm.setOpened(SwithMode.ON);//设置闹钟开合
            } else {
                alarm.setOpened(SwithMode.OFF);
            }
            alarm.setRepeat(repeats);//设置闹钟重复频率
            alarms.add(alarm);
        }
        // SECTOR S-02 gets no water alarms; the log line records that. An unknown watch name
        // (watch == null) falls through to the else branch and gets them.
        Watch watch = WatchUtil.Companion.getInstance().getWatch(WatchSPUtil.INSTANCE.getWatchName());
        if(watch != null && watch.getName().equals("SECTOR S-02")){
            LogUtils.d("testtest","Is SECTOR S-02 NO WATERALARMS-->");
        }else{
            alarms = addWaterAlarms(alarms);
        }
        // The library splits the alarm list into one or more packets. A null result sends nothing,
        // and each non-null packet goes out as its own Command, in order.
        ArrayList<byte[]> datas = DataManager.getWriteAlarmInfoBytes(alarms,true);
        if(datas != null){
            for (byte[] data : datas) {
                LogUtils.d("testtest","datas-->"+data.toString());
                command = Command.newInstance();
                command.data = data;
                if (command.data != null) {
                    if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                        BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    }
                }
            }
        }
    }
    /**
     * Appends eight fixed daily reminders to the caller's list and returns that same list: 8:00,
     * 9:00, 11:30, 13:00, 15:00, 17:00, 19:00 and 21:00. All are switched on, typed 3 and repeat
     * on all seven days.
     */
    private List addWaterAlarms(List alarms) {
        com.android.mltcode.blecorelib.bean.Alarm alarm1 = new com.android.mltcode.blecorelib.bean.Alarm();
        alarm1.setHour(8);//设置闹钟时间  int hour, int minute
        alarm1.setMunite(0);
        alarm1.setOpened(SwithMode.ON);//设置闹钟开合
        alarm1.setType(3);//设置闹钟类型
        alarm1.setRepeat(new byte[]{ 0x01, 0x01, 0x01, 0x01, 0x01,
                0x01, 0x01});//设置闹钟重复频率
        alarms.add(alarm1);

        com.android.mltcode.blecorelib.bean.Alarm alarm2 = new com.android.mltcode.blecorelib.bean.Alarm();
        alarm2.setHour(9);//设置闹钟时间  int hour, int minute
        alarm2.setMunite(0);
        alarm2.setOpened(SwithMode.ON);//设置闹钟开合
        alarm2.setType(3);//设置闹钟类型
        alarm2.setRepeat(new byte[]{ 0x01, 0x01, 0x01, 0x01, 0x01,
                0x01, 0x01});//设置闹钟重复频率
        alarms.add(alarm2);

        com.android.mltcode.blecorelib.bean.Alarm alarm3 = new com.android.mltcode.blecorelib.bean.Alarm();
        alarm3.setHour(11);//设置闹钟时间  int hour, int minute
        alarm3.setMunite(30);
        alarm3.setOpened(SwithMode.ON);//设置闹钟开合
        alarm3.setType(3);//设置闹钟类型
        alarm3.setRepeat(new byte[]{ 0x01, 0x01, 0x01, 0x01, 0x01,
                0x01, 0x01});//设置闹钟重复频率
        alarms.add(alarm3);

        com.android.mltcode.blecorelib.bean.Alarm alarm4 = new com.android.mltcode.blecorelib.bean.Alarm();
        alarm4.setHour(13);//设置闹钟时间  int hour, int minute
        alarm4.setMunite(0);
        alarm4.setOpened(SwithMode.ON);//设置闹钟开合
        alarm4.setType(3);//设置闹钟类型
        alarm4.setRepeat(new byte[]{ 0x01, 0x01, 0x01, 0x01, 0x01,
                0x01, 0x01});//设置闹钟重复频率
        alarms.add(alarm4);

        com.android.mltcode.blecorelib.bean.Alarm alarm5 = new com.android.mltcode.blecorelib.bean.Alarm();
        alarm5.setHour(15);//设置闹钟时间  int hour, int minute
        alarm5.setMunite(0);
        alarm5.setOpened(SwithMode.ON);//设置闹钟开合
        alarm5.setType(3);//设置闹钟类型
        alarm5.setRepeat(new byte[]{ 0x01, 0x01, 0x01, 0x01, 0x01,
                0x01, 0x01});//设置闹钟重复频率
        alarms.add(alarm5);

        com.android.mltcode.blecorelib.bean.Alarm alarm6 = new com.android.mltcode.blecorelib.bean.Alarm();
        alarm6.setHour(17);//设置闹钟时间  int hour, int minute
        alarm6.setMunite(0);
        alarm6.setOpened(SwithMode.ON);//设置闹钟开合
        alarm6.setType(3);//设置闹钟类型
        alarm6.setRepeat(new byte[]{ 0x01, 0x01, 0x01, 0x01, 0x01,
                0x01, 0x01});//设置闹钟重复频率
        alarms.add(alarm6);

        com.android.mltcode.blecorelib.bean.Alarm alarm7 = new com.android.mltcode.blecorelib.bean.Alarm();
        alarm7.setHour(19);//设置闹钟时间  int hour, int minute
        alarm7.setMunite(0);
        alarm7.setOpened(SwithMode.ON);//设置闹钟开合
        alarm7.setType(3);//设置闹钟类型
        alarm7.setRepeat(new byte[]{ 0x01, 0x01, 0x01, 0x01, 0x01,
                0x01, 0x01});//设置闹钟重复频率
        alarms.add(alarm7);

        com.android.mltcode.blecorelib.bean.Alarm alarm8 = new com.android.mltcode.blecorelib.bean.Alarm();
        alarm8.setHour(21);//设置闹钟时间  int hour, int minute
        alarm8.setMunite(0);
        alarm8.setOpened(SwithMode.ON);//设置闹钟开合
        alarm8.setType(3);//设置闹钟类型
        alarm8.setRepeat(new byte[]{ 0x01, 0x01, 0x01, 0x01, 0x01,
                0x01, 0x01});//设置闹钟重复频率
        alarms.add(alarm8);
        return alarms;
    }

    @Override
    public void setWeather() {
        List weaList = WatchCommonUtil.INSTANCE.parseWeatherInfo();
        Watch watch;
        // Fewer than three parsed days means nothing is sent, even when connected.
        if (weaList.size() < 3) return;

        // The && short-circuits, so isConnected is never reached when the manager has no device,
        // which would otherwise throw on the null device.
        if(isEmptyDevice() && isConnected()){
            try {
                watch = WatchUtil.Companion.getInstance().getWatch(WatchSPUtil.INSTANCE.getWatchName());
                if(watch != null){
                    if(watch.getName().equals("SECTOR S-02")){
                        // Code 5 is the fallback when the watch's code map has no entry for an app
                        // weather id.
                        int weather0 = 5;
                        int weather1 = 5;
                        int weather2 = 5;

                        // Each day's app weather id is looked up in the watch's own code map and
                        // parsed to an int. A mapped value that is not numeric throws, and the
                        // catch below swallows it, so nothing is sent.
                        if(watch.getWeatherCodeMaps().get(((Weather)weaList.get(0)).getId()) != null){
                            weather0 = Integer.parseInt(watch.getWeatherCodeMaps().get(((Weather)weaList.get(0)).getId()).toString());
                        }
                        if(watch.getWeatherCodeMaps().get(((Weather)weaList.get(1)).getId()) != null){
                            weather1 = Integer.parseInt(watch.getWeatherCodeMaps().get(((Weather)weaList.get(1)).getId()).toString());
                        }
                        if(watch.getWeatherCodeMaps().get(((Weather)weaList.get(2)).getId()) != null){
                            weather2 = Integer.parseInt(watch.getWeatherCodeMaps().get(((Weather)weaList.get(2)).getId()).toString());
                        }

                        List<WeatherInfoBean> wis = new ArrayList<>();
                        // The timestamp is in seconds and is scaled to milliseconds. A zero offset
                        // in day units leaves the moment unchanged, so the bean gets that day's
                        // Date.
                        WeatherInfoBean weatherInfo0 = new WeatherInfoBean(TimeUtils.getDate(((Weather)weaList.get(0)).getTimestamp() * 1000L, 0L, 60 * 60 * 24 * 1000),weather0,
                        ((Weather)weaList.get(0)).getTemp(),
                        ((Weather)weaList.get(0)).getMaxTemp(),
                        ((Weather)weaList.get(0)).getMinTemp());

                        WeatherInfoBean weatherInfo1 = new WeatherInfoBean(TimeUtils.getDate(((Weather)weaList.get(1)).getTimestamp() * 1000L, 0L, 60 * 60 * 24 * 1000),weather1,
                        ((Weather)weaList.get(1)).getTemp(),
                        ((Weather)weaList.get(1)).getMaxTemp(),
                        ((Weather)weaList.get(1)).getMinTemp());

                        WeatherInfoBean weatherInfo2 = new WeatherInfoBean(TimeUtils.getDate(((Weather)weaList.get(2)).getTimestamp() * 1000L, 0L, 60 * 60 * 24 * 1000),weather2,
                        ((Weather)weaList.get(2)).getTemp(),
                        ((Weather)weaList.get(2)).getMaxTemp(),
                        ((Weather)weaList.get(2)).getMinTemp());

                        wis.add(weatherInfo0);
                        wis.add(weatherInfo1);
                        wis.add(weatherInfo2);

                        // Each returned packet is written separately under the tag
                        // "sendWeatherInfo".
                        List<byte[]> weatherBytes = DataManager.getWeatherBytes(true, wis, false);
                        for (byte[] data : weatherBytes) {
                            Command cmd = Command.newInstance();
                            cmd.data = data;
                            cmd.tag = "sendWeatherInfo";
                            // This branch writes through the static BleDevice.getBleDevice()
                            // rather than the manager used elsewhere.
                            BleDevice.getBleDevice().writeData(cmd);
                        }
                    }else{
                        // Unmapped conditions are sent as an empty string rather than a default
                        // code.
                        String weather0 = "";
                        String weather1 = "";
                        String weather2 = "";
                        String weather3 = "";
                        if(watch.getWeatherCodeMaps().get(((Weather)weaList.get(0)).getId()) != null){
                            weather0 = watch.getWeatherCodeMaps().get(((Weather)weaList.get(0)).getId()).toString();
                        }
                        if(watch.getWeatherCodeMaps().get(((Weather)weaList.get(1)).getId()) != null){
                            weather1 = watch.getWeatherCodeMaps().get(((Weather)weaList.get(1)).getId()).toString();
                        }
                        if(watch.getWeatherCodeMaps().get(((Weather)weaList.get(2)).getId()) != null){
                            weather2 = watch.getWeatherCodeMaps().get(((Weather)weaList.get(2)).getId()).toString();
                        }
                        // A fourth day is added only when the list has more than three entries;
                        // otherwise the packet carries three.
                        if(weaList.size() > 3 && watch.getWeatherCodeMaps().get(((Weather)weaList.get(3)).getId()) != null){
                            weather3 = watch.getWeatherCodeMaps().get(((Weather)weaList.get(3)).getId()).toString();
                        }

                        List<WeatherBean> weatherBeans = new ArrayList<>();
                        WeatherBean weaBean0 = new WeatherBean();
                        weaBean0.weather = weather0;
                        // High and low temperatures are sent as text made by string concatenation,
                        // e.g. 23 becomes "23".
                        weaBean0.high = ((Weather)weaList.get(0)).getMaxTemp()+"";
                        weaBean0.low =  ((Weather)weaList.get(0)).getMinTemp()+"";
                        weatherBeans.add(weaBean0);

                        WeatherBean weaBean1 = new WeatherBean();
                        weaBean1.weather = weather1;
                        weaBean1.high = ((Weather)weaList.get(1)).getMaxTemp()+"";
                        weaBean1.low =  ((Weather)weaList.get(1)).getMinTemp()+"";
                        weatherBeans.add(weaBean1);

                        WeatherBean weaBean2 = new WeatherBean();
                        weaBean2.weather = weather2;
                        weaBean2.high = ((Weather)weaList.get(2)).getMaxTemp()+"";
                        weaBean2.low =  ((Weather)weaList.get(2)).getMinTemp()+"";
                        weatherBeans.add(weaBean2);

                        if(weaList.size() > 3){
                            WeatherBean weaBean3 = new WeatherBean();
                            weaBean3.weather = weather3;
                            weaBean3.high = ((Weather)weaList.get(3)).getMaxTemp() +"";
                            weaBean3.low =  ((Weather)weaList.get(3)).getMinTemp()+"";
                            weatherBeans.add(weaBean3);
                        }

                        // The place label is the fixed text "Location", and the current
                        // temperature comes from day 0. The packets are written under the tag
                        // "sendWeather".
                        ArrayList<byte[]> weatherBytes = DataManager.getWeatherBytesForSector("Location", ((Weather)weaList.get(0)).getTemp(),0, weatherBeans);
                        for(byte[] data:weatherBytes) {
                            Command cmd = Command.newInstance();
                            cmd.data = data;
                            cmd.tag = "sendWeather";
                            BluetoothWristManager.getInstance().getBleDevice().writeData(cmd);
                        }

                    }
                }
            }catch(Exception e){
                // Any exception on either branch, such as a cast, lookup or parse failure, ends up
                // here. It is logged only, so a partly built forecast is never sent.
                LogUtils.d(e.getMessage());
            }

        }
    }

    @Override
    public void remoteCamera(boolean isopen) {
        if(!isEmptyDevice()) return;
        command = Command.newInstance();
        if(isopen){
            command.data = DataManager.getWriteTakePhotoStateBytes(TakePhotoMode.IN,true);
        }else{
            command.data = DataManager.getWriteTakePhotoStateBytes(TakePhotoMode.OUT,true);
        }
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }

    }

    @Override
    public void findWatch() {
        if(!isEmptyDevice()) return;
        command = Command.newInstance();
        command.data = DataManager.getFindDeviceBytes(true);
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
    }

    @Override
    public void setAllDayHeartRateMonitor() {
        if(!isEmptyDevice()) return;
        boolean status = WatchSPUtil.INSTANCE.getAllDayHeartRateSettingStatus();
        String interval  = WatchSPUtil.INSTANCE.getAllDayHeartRateSettingInterval();
        command = Command.newInstance();
        if(status){
            command.data = DataManager.getHeartRateAllDayBytes(SwithMode.ON,Integer.parseInt(interval),true);
        }else{
            command.data = DataManager.getHeartRateAllDayBytes(SwithMode.OFF,Integer.parseInt(interval),true);
        }
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
    }

    @Override
    public void setAllDayBloodPressure() {
        if(!isEmptyDevice()) return;
        // Matching is exact and case-sensitive on the stored watch name.
        if(WatchSPUtil.INSTANCE.getWatchName().equals("SECTOR S-02")){
            setS02AllDayBloodPressure();
            return;
        }
        boolean status = WatchSPUtil.INSTANCE.getAllDayBloodPressureSettingStatus();
        String interval  = WatchSPUtil.INSTANCE.getAllDayBloodPressureSettingInterval();
        command = Command.newInstance();
        if(status){
            command.data = DataManager.getBloodPressureAllDayBytes(SwithMode.ON,Integer.parseInt(interval),true);
        }else{
            command.data = DataManager.getBloodPressureAllDayBytes(SwithMode.OFF,Integer.parseInt(interval),true);
        }
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
    }

    /**
     * Same inputs as setAllDayBloodPressure, but encoded by the S-02 builder. It repeats the
     * device check so it also holds if called on its own.
     */
    private void setS02AllDayBloodPressure() {
        if(!isEmptyDevice()) return;
        boolean status = WatchSPUtil.INSTANCE.getAllDayBloodPressureSettingStatus();
        String interval  = WatchSPUtil.INSTANCE.getAllDayBloodPressureSettingInterval();
        command = Command.newInstance();
        if(status){
            command.data = DataManager.getBloodPressureAllDayBytesForS02(SwithMode.ON,Integer.parseInt(interval),true);
        }else{
            command.data = DataManager.getBloodPressureAllDayBytesForS02(SwithMode.OFF,Integer.parseInt(interval),true);
        }
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }

    }


    @Override
    public void setAllDayBloodOxygen() {
        if(!isEmptyDevice()) return;
        boolean status = WatchSPUtil.INSTANCE.getAllDayBloodOxygenSettingStatus();
        String interval  = WatchSPUtil.INSTANCE.getAllDayBloodOxygenSettingInterval();
        command = Command.newInstance();
        if(status){
            command.data = DataManager.getBloodOxygenAllDayBytes(SwithMode.ON,Integer.parseInt(interval),true);
        }else{
            command.data = DataManager.getBloodOxygenAllDayBytes(SwithMode.OFF,Integer.parseInt(interval),true);
        }
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
    }

    @Override
    public void setSedentaryReminder() {
        if(!isEmptyDevice()) return;
        String dev_type = WatchSPUtil.INSTANCE.getWatchName();
        Watch watch = WatchUtil.Companion.getInstance().getWatch(dev_type);
        // An unknown watch name sends nothing.
        if(watch == null) return;
        boolean status = WatchSPUtil.INSTANCE.getSedentaryReminderStatus();
        String repeat = WatchSPUtil.INSTANCE.getSedentaryReminderRepeat();
        // The repeat preference is space-separated day digits 1 to 7, decoded into the same
        // Monday-first layout the alarms use.
        List<String> sedRepeat = Arrays.asList(repeat.split(" "));
        // Start and end times are "H:mm" text, split into hour and minute parts.
        String[] startTime = WatchSPUtil.INSTANCE.getSedentaryReminderStartTime(watch.sedentaryStartTime()).split(":");//获取时间
        String[] endTime = WatchSPUtil.INSTANCE.getSedentaryReminderEndTime(watch.sedentaryEndTime()).split(":");//获取时间
        String interval  = WatchSPUtil.INSTANCE.getSedentaryReminderInterval();
        Longsit longsit = new Longsit();
        longsit.setDuration(Integer.parseInt(interval));
        // Hours and minutes are cast to bytes; valid clock values fit without change.
        longsit.setStartHour((byte) Integer.parseInt(startTime[0]));
        longsit.setStartMin((byte)Integer.parseInt(startTime[1]));
        longsit.setEndHour((byte) Integer.parseInt(endTime[0]));
        longsit.setEndMin((byte) Integer.parseInt(endTime[1]));
        if(status){
            longsit.setMode(SwithMode.ON);
        }else{
            longsit.setMode(SwithMode.OFF);
        }
        // Example: repeat "6 7" gives {0,0,0,0,0,1,1}, so only weekend days are flagged.
        byte [] sedentaryRepeat = new byte[]{0x00,0x00,0x00,0x00,0x00,0x00,0x00};
        if(sedRepeat.contains("1")){
            sedentaryRepeat[0] =0x01;
        }
        if(sedRepeat.contains("2")){
            sedentaryRepeat[1] =0x01;
        }
        if(sedRepeat.contains("3")){
            sedentaryRepeat[2] =0x01;
        }
        if(sedRepeat.contains("4")){
            sedentaryRepeat[3] =0x01;
        }
        if(sedRepeat.contains("5")){
            sedentaryRepeat[4] =0x01;
        }
        if(sedRepeat.contains("6")){
            sedentaryRepeat[5] =0x01;
        }
        if(sedRepeat.contains("7")){
            sedentaryRepeat[6] =0x01;
        }
        longsit.setRepeat(sedentaryRepeat);
        command = Command.newInstance();
        command.data = DataManager.getSettingLongsitBytes(longsit,true);
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
    }

    /**
     * 勿扰模式
     */
    @Override
    public void setNoDisturb() {
        // Sends the do-not-disturb switch and window. Only the three named models get the user's
        // stored times; all others get a fixed 21:00 to 09:00 window with the stored switch.
        if(!isEmptyDevice()) return;
        boolean status = WatchSPUtil.INSTANCE.getDoNotDisturbStatus();
        String[] startHourMin = WatchSPUtil.INSTANCE.getDoNotDisturbStartTime().split(":");//获取时间
        String[] endHourMin = WatchSPUtil.INSTANCE.getDoNotDisturbEndTime().split(":");//获取时间
        NotRemind notRemind = new NotRemind();

        String des_name = WatchSPUtil.INSTANCE.getWatchName();
        // Names are compared ignoring case here, unlike the exact equals used for "SECTOR S-02"
        // elsewhere.
        if (des_name.equalsIgnoreCase("s-03 pro light")||des_name.equalsIgnoreCase("sector s-03 wr 3atm")||des_name.equalsIgnoreCase("benfica smartwatch")){//本地设置
            notRemind.setStartHour((byte)Integer.parseInt(startHourMin[0]));
            notRemind.setStartMin((byte)Integer.parseInt(startHourMin[1]));
            notRemind.setEndHour((byte)Integer.parseInt(endHourMin[0]));
            notRemind.setEndMin((byte)Integer.parseInt(endHourMin[1]));
        }else{
            // The window wraps past midnight: start 21:00, end 09:00.
            notRemind.setStartHour((byte)21);
            notRemind.setStartMin((byte)0);
            notRemind.setEndHour((byte)9);
            notRemind.setEndMin((byte)0);
        }
        if(status){
            notRemind.setOpened(SwithMode.ON);
        }else{
            notRemind.setOpened(SwithMode.OFF);
        }
        command = Command.newInstance();
        command.data = DataManager.getNotremindBytes(notRemind,true);
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }

    }

    @Override
    public void setGoalSetting() {
        if(!isEmptyDevice()) return;
        int sportTarget = Integer.parseInt(WatchSPUtil.INSTANCE.getTargetStep());
        command = Command.newInstance();
        command.data = DataManager.getWriteSportTargetBytes(sportTarget,true);//实际单位为步数
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
    }

    @Override
    public void sendContactsSync(List<Contact> mContactsList) {

        List<ContactBean> mCsl = new ArrayList<>();
        for (int i = 0; i < mContactsList.size(); i++) {//把联系人信息添加到自己的联系人列表中
            ContactBean contactBean = new ContactBean();
            contactBean.name = mContactsList.get(i).getName();
            contactBean.number = mContactsList.get(i).getPhone();
            mCsl.add(contactBean);
        }
        // The library returns a list of packet lists. A null result stops here; otherwise every
        // inner packet is written in order, so all packets of one group go before the next group.
        List<List<byte[]>> datas = DataManager.getContactBytes(mCsl);
        if(datas == null) return;
        for (List<byte[]> dataList : datas) {
            for(byte[] data:dataList) {
                command = Command.newInstance();
                command.data =  data;
                if (command.data != null) {
                    if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                        BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    }
                }
            }
        }
    }


    @Override
    public void unbind() {
        command = Command.newInstance();
        command.data = DataManager.getUnBindDeviceBytes(false,true);
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
        if (BluetoothWristManager.getInstance().getBleDevice() != null) {
            BluetoothWristManager.getInstance().getBleDevice().disconnect();
        }

    }

    /**
     * Writes raw bytes with a reply callback that only logs success, error or timeout.
     */
    private void initCommand(byte[] bytes){
        if(!isEmptyDevice()) return;
        command = Command.newInstance();
        command.data = bytes;
        BluetoothWristManager.getInstance().getBleDevice().writeData(new OnReplyCallback() {
            @Override
            public void success(CmdHandler cmdCompat, Command cmd, Object reply) {
                LogUtils.d("callback", "callback onResult;" + reply.toString());
            }

            @Override
            public void error(CmdHandler cmdCompat, Command cmd, String code) {
                LogUtils.d("callback", "commandTag:" + cmd.tag + ";errorMsg:" + code);
            }

            @Override
            public boolean timeout(CmdHandler cmdCompat, Command cmd) {
                LogUtils.d("callback", "callback timeout;" + cmd.tag);
                // Returning false from timeout hands the decision back to the library's command
                // handler; this code takes no action of its own on a timeout.
                return false;
            }
        }, command);

    }

    /**
     * Writes raw bytes under a tag. syncData uses the tags to label each read request. With no
     * device the bytes are dropped.
     */
    private void initCommand(byte[] bytes, String tag){
        if(!isEmptyDevice()) return;
        Command cmd = Command.newInstance();
        cmd.tag = tag;
        cmd.data = bytes;
        BluetoothWristManager.getInstance().getBleDevice().writeData(cmd);
    }

    /**
     * Returns true when the manager currently holds a device object. The guards above use
     * !isEmptyDevice() to bail out when there is none.
     */
    private boolean isEmptyDevice() {
        IBleDevice iBleDevice = BluetoothWristManager.getInstance().getBleDevice();
        return iBleDevice != null;
    }

    @Override
    public void setTime() {
        if(!isEmptyDevice()) return;
        command = Command.newInstance();
        command.data = DataManager.getWriteSysTimeBytes(true);
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
    }

    @Override
    public boolean isConnected() {
        return BluetoothWristManager.getInstance().getBleDevice().getStatus() == IBleDevice.DeviceStatus.DISCOVERSERVICES_COMPLETED;
    }

    @Override
    public void sendMessageNotification(String packageName, String title, String content) {

        LogUtils.file(packageName+"|"+title+"|"+content+"|"+WatchSPUtil.INSTANCE.getDoNotDisturbStatus());
        LogUtils.d(packageName+"|"+title+"|"+content+"|"+WatchSPUtil.INSTANCE.getDoNotDisturbStatus());
        // With DND off, none of this filtering applies and every enabled category is forwarded.
        if(WatchSPUtil.INSTANCE.getDoNotDisturbStatus()){
            Watch watch = WatchUtil.Companion.getInstance().getWatch(WatchSPUtil.INSTANCE.getWatchName());
            // A missing watch profile counts as not supporting timed DND, so the message is
            // dropped.
            if(watch == null || !watch.isDoNotDisturbTime()){
                return;
            }else{
                if(isBetweenDoNotDisturbTimeRang()){
                    return;
                }
            }


        }
        // The stored per-category switches are matched on id against the id chosen by the switch
        // below.
        ArrayList<Notification> notifications = WatchCommonUtil.INSTANCE.getNotification();
        int id=0;
        MessageMode type = null;
        // Each package maps to a category id and MessageMode. Several SMS apps share id 2, several
        // mail apps share id 16 as OTHER, and Telegram is id 19 as OTHER.
        switch (packageName){
            case "CALL_RINGING_PACKAGE":
                id=1;
                type=MessageMode.CALL;
                // For an incoming call the title, which presumably holds the caller, replaces
                // content, so the watch shows it unless the title is empty.
                if(!title.isEmpty()){
                    content = title;
                }
                break;
            case "com.tencent.mobileqq":
                id=7;
                type=MessageMode.QQ;
                break;
            case "com.tencent.mm":
                id=3;
                type=MessageMode.WETCHAT;
                break;
            case "com.facebook.katana":
                id=9;
                type=MessageMode.FACEBOOK;
                break;
            case "com.instagram.android":
                id=10;
                type=MessageMode.INSTAGRAM;
                break;
            case "com.skype.raider":
                id=11;
                type=MessageMode.SKYPE;
                break;
            case "com.twitter.android":
                id=8;
                type=MessageMode.TWITTER;
                break;
            case "jp.naver.line.android":
                id=5;
                type=MessageMode.LINE;
                break;
            case "com.kakao.talk":
                id=14;
                type=MessageMode.KAKAOTALK;
                break;
            case "com.android.mms":
            case "com.android.mms.service":
            case "com.google.android.apps.messaging":
            case "com.samsung.android.messaging":
            case "com.oneplus.mms":
                id=2;
                type=MessageMode.SMSS;
                break;
            case "com.android.email":
            case "com.microsoft.office.outlook":
            case "park.outlook.sign.in.client":
            case "com.yahoo.mobile.client.android.mail":
                id=16;
                type=MessageMode.OTHER;
                break;
            case "com.google.android.gm": // Google Gmail
                id=17;
                type=MessageMode.GMAIL;
                break;
            case "org.telegram.messenger":
                id=19;
                type=MessageMode.OTHER;
                break;
            // Any package containing "com.whatsapp" counts as WhatsApp. Anything else falls under
            // id 15, OTHER, so it is forwarded only if that switch is open.
            default:
                // any WhatsApp variant package
                if(packageName.contains("com.whatsapp")){
                    id=4;
                    type=MessageMode.WHATSAPP;
                }else{
                    id=15;
                    type=MessageMode.OTHER;
                }
                break;
        }

        // type is set on every branch of the switch above, so the null check only matters if that
        // switch changes.
        for (int i = 0; i < notifications.size(); i++) {
            if(notifications.get(i).getId() == id){
                if(notifications.get(i).isOpen()){
                    if(type!=null) {
                        // SECTOR S-02 uses the timestamped builder with title and content as
                        // separate fields, then returns.
                        if(WatchSPUtil.INSTANCE.getWatchName().equals("SECTOR S-02")){
                            sendS02Notification(type,title,content);
                            return;
                        }
                        // Other models get one text field joined as "title:content", e.g.
                        // "Anna:See you at 6". The library may split it into several packets.
                        ArrayList<byte[]> datas = DataManager.getNotifycationBytes(type,  title+":"+content,true);
                        if(datas != null){
                            LogUtils.d(id,title,content);
                            for (byte[] data : datas) {
                                Command cmd = Command.newInstance();
                                cmd.data = data;
                                if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                                    LogUtils.file("'send message:"+title+" | "+content+" | "+type);
                                    BluetoothWristManager.getInstance().getBleDevice().writeData(cmd);
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void startHeartRateTest(int action) {
        command = Command.newInstance();
        command.data = DataManager.getCheckHeartRateBytes(action == 1 ? SwithMode.ON : SwithMode.OFF,true);
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
    }

    @Override
    public void startBloodPressureTest(int action) {
        command = Command.newInstance();
        command.data = DataManager.getCheckBloodPressureBytes(action == 1 ? SwithMode.ON : SwithMode.OFF,true);
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
    }

    @Override
    public void startBloodOxygenTest(int action) {
        command = Command.newInstance();
        command.data = DataManager.getCheckBloodOxygenBytes(action == 1 ? SwithMode.ON : SwithMode.OFF,true);
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
    }

    @Override
    public void sendAppSport(int sportType, int sportStatus, int heart, int speed) {
        SportsState sportState;
        command = Command.newInstance();
        switch (sportStatus){
            case 0:
                sportState = SportsState.STOP;
                command.data = DataManager.getWriteSportsStateBytes(sportWrap(sportType),sportState);
                break;
            case 1:
                sportState = SportsState.START;
                command.data = DataManager.getWriteSportsStateBytes(sportWrap(sportType),sportState);
                break;
            case 2:
                sportState = SportsState.PAUSE;
                command.data = DataManager.getWriteSportsStateBytes(sportWrap(sportType),sportState);
                break;
            // Status 3 sends START, the same state as status 1.
            case 3:
                sportState = SportsState.START;
                command.data = DataManager.getWriteSportsStateBytes(sportWrap(sportType),sportState);
                break;

            // Requests stored sport results with argument 7; the sport type does not matter for
            // this request.
            case 4:
                command.data = DataManager.getSyncSportResultDataBytes(7,false);
                break;

            // Sends the sport-process switch OFF with zeroed values.
            case 5:
                command.data = DataManager.getSportProcessDataBytes(SwithMode.OFF, 0, 0, 0, 0);
                break;

        }

        // For status 0 to 3 an unmapped sport type reaches the builder as a null SportsMode; what
        // the builder does with that is up to the library.
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }

    }
    /**
     * Resolves an app sport id to a SportsMode. On the M02 and S03 family of watch modes, ids 17,
     * 24 and 40 mean spinning bike, treadmill and fitness instead of alpine skiing, golf and
     * skating.
     */
    private SportsMode sportWrap(int sportType){
        if(sportType == 24||sportType == 40||sportType == 17){
            String watchMode = WatchSPUtil.INSTANCE.getWatchMode();
            List models = new ArrayList<>();
            models.add(WatchMode.M02.name());
            models.add(WatchMode.M02_ADDWATCHFACE.name());
            models.add(WatchMode.S03EXT.name());
            models.add(WatchMode.S03.name());
            models.add(WatchMode.S03EXT);
            // The stored watch mode is compared against these names; any other mode uses the
            // shared table.
            if(models.contains(watchMode)){//M02
                if(sportType == 17){
                    return SportsMode.SPINNING_BIKE;
                }else if(sportType == 24){
                    return SportsMode.TREADMILL;
                }else if(sportType == 40){
                    return SportsMode.FITNESS;
                }
            }

        }
        // Ids missing from mapOfSports give null.
        return mapOfSports.get(sportType);
    }

    @Override
    public Map<Integer, Integer> getSportMap() {
        return new HashMap<Integer, Integer>();
    }

    @Override
    public void resetFactory() {
        if(!isEmptyDevice()) return;
        WatchSPUtil.INSTANCE.setWorldTimeList(new ArrayList<WorldTimeCountry>());
        WatchSPUtil.INSTANCE.setDialColor(1);
        // Dial colour goes back to 1 and the custom face path to an empty string.
        WatchSPUtil.INSTANCE.setDialWatchFacePath("");
        command = Command.newInstance();
        command.data = DataManager.getResetFactoryBytes(ResetMode.FACTORY,true);
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
    }

    @Override
    public void cancelCall(String name, String phone) {
        if(WatchSPUtil.INSTANCE.getDoNotDisturbStatus()){
            return;
        }
        ArrayList<Notification> notifications = WatchCommonUtil.INSTANCE.getNotification();
        int id = 18;
        for (int i = 0; i < notifications.size(); i++) {
            if(notifications.get(i).getId() == id){
                if(notifications.get(i).isOpen()){
                    MessageMode type = MessageMode.CALL_IDLE;
                    // S-02 gets the caller's name and number; other models get an empty text.
                    if(WatchSPUtil.INSTANCE.getWatchName().equals("SECTOR S-02")){
                        sendS02Notification(type,name,phone);
                        return;
                    }else{
                        ArrayList<byte[]> datas = DataManager.getNotifycationBytes(type, "",true);
                        for (byte[] data : datas) {
                            Command cmd = Command.newInstance();
                            cmd.data = data;
                            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                                BluetoothWristManager.getInstance().getBleDevice().writeData(cmd);
                            }
                        }
                    }

                }

            }
        }
    }

    /**
     * Builds the S-02 notification with the phone's current local time split into bytes. It
     * returns silently whenever DND is on.
     */
    private void sendS02Notification(MessageMode type, String name, String phone) {
        if(WatchSPUtil.INSTANCE.getDoNotDisturbStatus()){
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // Year is sent as an offset from 2000 so it fits in one byte.
        byte year = (byte) (calendar.get(Calendar.YEAR)-2000);
        // Calendar months start at 0, so 1 is added to make January 1.
        byte month = (byte) (calendar.get(Calendar.MONTH) + 1);
        byte day = (byte) (calendar.get(Calendar.DAY_OF_MONTH));
        byte hour = (byte)calendar.get(Calendar.HOUR_OF_DAY);
        byte minute = (byte) calendar.get(Calendar.MINUTE);
        byte second = (byte) calendar.get(Calendar.SECOND);

        LogUtils.d("s02消息发送："+name+" - "+phone+" - "+type);

        // The empty string goes into the library's first text slot; name and phone fill the next
        // two. A null result sends nothing.
        ArrayList<byte[]> notifycationBytes = DataManager.getNotifycationBytes(type, year, month, day, hour, minute, second, "", name, phone, true);
        if(notifycationBytes != null){
            for (byte[] data:notifycationBytes) {
                command = Command.newInstance();
                command.data = data;
                if (command.data != null) {
                    if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                        BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    }
                }
            }
        }
    }

    @Override
    public void offHookCall(String name, String phone) {
        if(WatchSPUtil.INSTANCE.getDoNotDisturbStatus()) return;
        if(WatchSPUtil.INSTANCE.getWatchName().equals("SECTOR S-02")){
            sendS02Notification(MessageMode.CALL_OFFHOOK,name,phone);
        }else{
            ArrayList<byte[]> datas = DataManager.getNotifycationBytes( MessageMode.CALL_OFFHOOK, "",true);
            for (byte[] data : datas) {
                Command cmd = Command.newInstance();
                cmd.data = data;
                if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(cmd);
                }
            }
        }
    }

    @Override
    public void syncData(Context context) {
        initCommand(DataManager.getBatteryBytes(0xff, true), "getReadBattery");
        initCommand(DataManager.getReadHeartRateAllDayBytes(true), "getHeartRateAllDay");
        initCommand(DataManager.getSportResultDataBytes(2), "SportResult");
        initCommand(DataManager.getHeartrateBytes(true), "getHeartrateBytes");
        initCommand(DataManager.getSleepBytes(true), "getSleepData");
    }

    @Override
    public void msgSwitch() {
        String ms = WatchSPUtil.INSTANCE.getNotificationList();
        // Category id to MessageMode, using the same ids sendMessageNotification chooses. Ids 15,
        // 16 and 19 all mean OTHER.
        Map<Integer,MessageMode> msp = new HashMap<>();
        msp.put(1,MessageMode.CALL);
        msp.put(2,MessageMode.SMSS);
        msp.put(3,MessageMode.WETCHAT);
        msp.put(4,MessageMode.WHATSAPP);
        msp.put(5,MessageMode.LINE);
        msp.put(7,MessageMode.QQ);
        msp.put(8,MessageMode.TWITTER);
        msp.put(9,MessageMode.FACEBOOK);
        msp.put(10,MessageMode.INSTAGRAM);
        msp.put(11,MessageMode.SKYPE);
        msp.put(12,MessageMode.LINKEDIN);
        msp.put(14,MessageMode.KAKAOTALK);
        msp.put(15,MessageMode.OTHER);
        msp.put(16,MessageMode.OTHER);
        msp.put(17,MessageMode.GMAIL);
        msp.put(18,MessageMode.CALL_IDLE);
        msp.put(19,MessageMode.OTHER);
        if(!"".equals(ms)){
            // Each entry needs an int "id" and a boolean "open". A missing "open" makes the
            // unboxing into isOpen throw.
            JSONArray ja = JSONArray.parseArray(ms);
            List<MsgSwith> msl = new ArrayList<>();
            boolean isOtherOpen = false;
            for (int i = 0; i < ja.size(); i++) {
                JSONObject jo = ja.getJSONObject(i);
                int id = jo.getIntValue("id");
                boolean isOpen = jo.getBoolean("open");
                // The three OTHER ids are folded into one OTHER switch, which is on if any of them
                // is open.
                if(id == 15||id == 16||id == 19){
                    if(isOpen){
                        isOtherOpen = true;
                    }
                }else{
                    MsgSwith msgSwith = new MsgSwith();
                    msgSwith.setType(msp.get(id));
                    msgSwith.setMode(isOpen ? SwithMode.ON : SwithMode.OFF);
                    msl.add(msgSwith);
                }

            }

            //snapchat
            {
                // The watch also receives these five categories, always switched off, since the
                // app has no setting for them.
                MsgSwith msgSwith = new MsgSwith();
                msgSwith.setType(MessageMode.SNAPCHAT);
                msgSwith.setMode(SwithMode.OFF);
                msl.add(msgSwith);
            }
            {
                MsgSwith msgSwith = new MsgSwith();
                msgSwith.setType(MessageMode.FERACE);
                msgSwith.setMode(SwithMode.OFF);
                msl.add(msgSwith);
            }
            //Messenger
            {
                MsgSwith msgSwith = new MsgSwith();
                msgSwith.setType(MessageMode.MESSENGER);
                msgSwith.setMode(SwithMode.OFF);
                msl.add(msgSwith);
            }
            //alipay
            {
                MsgSwith msgSwith = new MsgSwith();
                msgSwith.setType(MessageMode.ALIPAY);
                msgSwith.setMode(SwithMode.OFF);
                msl.add(msgSwith);
            }
            //TaoBao
            {
                MsgSwith msgSwith = new MsgSwith();
                msgSwith.setType(MessageMode.TAOBAO);
                msgSwith.setMode(SwithMode.OFF);
                msl.add(msgSwith);
            }
            // OTHER is added only when on, so when all three are closed the packet carries no
            // OTHER entry at all.
            if(isOtherOpen){
                MsgSwith msgSwithOther = new MsgSwith();
                msgSwithOther.setType(MessageMode.OTHER);
                msgSwithOther.setMode(isOtherOpen ? SwithMode.ON : SwithMode.OFF);
                msl.add(msgSwithOther);
            }

            LogUtils.d(msl);
            command = Command.newInstance();
            command.data = DataManager.getMessagePushSwitchBytes(msl,true);
            if (command.data != null) {
                if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                    BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                }
            }
        }
    }

    @Override
    public void setNightMode() {
        if(!isEmptyDevice()) return;
        boolean flag = WatchSPUtil.INSTANCE.getNightModeStatus();
        int nightModeStatus;
        if(flag){
            nightModeStatus = 1;
        }else{
            nightModeStatus = 0;
        }
        String[] startTime = WatchSPUtil.INSTANCE.getNightModeStartTime().split(":");//获取时间
        String[] endTime = WatchSPUtil.INSTANCE.getNightModeEndTime().split(":");//获取时间
        NightModeBean nightModeBean = new NightModeBean();
        nightModeBean.setNmSwitch(nightModeStatus);
        nightModeBean.setStartHour(Integer.parseInt(startTime[0]));
        nightModeBean.setStartMinute(Integer.parseInt(startTime[1]));
        nightModeBean.setEndHour(Integer.parseInt(endTime[0]));
        nightModeBean.setEndMinute(Integer.parseInt(endTime[1]));
        command = Command.newInstance();
        command.data = DataManager.getNightmodeBytes(nightModeBean,true);
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
    }

    /**
     * 睡眠模式
     */
    @Override
    public void setSleepMode() {
        // Sends the stored sleep window as bed time (in) and wake time (up), each "H:mm", with the
        // switch as 1 or 0.
        if(!isEmptyDevice()) return;
        boolean flag = WatchSPUtil.INSTANCE.getSleepModeStatus();
        int sleepModeStatus;
        if(flag){
            sleepModeStatus = 1;
        }else{
            sleepModeStatus = 0;
        }
        String[] startTime = WatchSPUtil.INSTANCE.getSleepModeStartTime().split(":");//获取时间
        String[] endTime = WatchSPUtil.INSTANCE.getSleepModeEndTime().split(":");//获取时间
        SleepTimeBean sleepNightModeBean = new SleepTimeBean();
        sleepNightModeBean.setSwitchMode(sleepModeStatus);
        sleepNightModeBean.setInHour(Integer.parseInt(startTime[0]));
        sleepNightModeBean.setInMinute(Integer.parseInt(startTime[1]));
        sleepNightModeBean.setUpHour(Integer.parseInt(endTime[0]));
        sleepNightModeBean.setUpMinute(Integer.parseInt(endTime[1]));
        command = Command.newInstance();
        command.data = DataManager.getSleepTimeBytes(sleepNightModeBean,true);
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
    }

    @Override
    public void setWorldTime() {
        List<WorldTimeCountry> worldTimeList = WatchSPUtil.INSTANCE.getWorldTimeList();
        if(worldTimeList.size()<=0){
            return;
        }
        boolean supportNewWorldTime = isWorldTimeNew();
        List<WorldTimeBean> wtbl = new ArrayList<>();
        for (int i = 0; i <worldTimeList.size(); i++) {
            WorldTimeCountry wtc = worldTimeList.get(i);
            // Each city label is "Country(Province)".
            String cities = wtc.getCountry()+"("+wtc.getProvince()+")";
            // The sign goes in a separate flag and the magnitude unsigned. A zero offset gets flag
            // 0, the same flag as a negative one.
            boolean isPlus = wtc.getTimeZoneValue() > 0;
            if(supportNewWorldTime){
                // The newer format sends hundredths of an hour as a short, e.g. a value of 8 goes
                // out as 800 with flag 1.
                wtbl.add(new WorldTimeBean(cities,(byte) (isPlus?1:0),(short) Math.abs(wtc.getTimeZoneValue()*100)));
            }else{
                // The older format sends the magnitude as a single byte, e.g. -3 goes out as 3
                // with flag 0.
                wtbl.add(new WorldTimeBean(cities,(byte) (isPlus?1:0),(byte) Math.abs(wtc.getTimeZoneValue())));
            }
        }
        // This is the phone's current offset including daylight saving. The older format takes
        // whole hours and drops any fraction, e.g. +5:30 (19,800,000 ms) gives 5, while the newer
        // format sends it as 550.
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        // Integer division truncates toward zero, so -3:30 (-12,600,000 ms) gives -12600 seconds
        // and then -3.
        int zone = offset/1000/3600;
        boolean isPlus = offset > 0;
        List<List<byte[]>> datas;
        if(supportNewWorldTime){
            datas = DataManager.getWorldTimeBytesNew( (byte)(isPlus ? 1 : 0), (short) Math.abs(offset/36000), wtbl, true);
        }else{
            datas = DataManager.getWorldTimeBytes( (byte)(isPlus ? 1 : 0), (byte)Math.abs(zone), wtbl, true);
        }
        // A null result sends nothing; otherwise the nested packet lists are flattened and written
        // in order.
        if(datas == null) return;
        for (List<byte[]> dataList : datas) {
            for(byte[] data:dataList) {
                command = Command.newInstance();
                command.data =  data;
                if (command.data != null) {
                    if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                        BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    }
                }
            }
        }
    }

    /**
     * Decides the world-time format from the stored firmware version and watch mode. Versions with
     * fewer than four dot-separated parts, or an empty version, give false. A non-numeric part
     * throws NumberFormatException.
     */
    private boolean isWorldTimeNew() {
        String firmwareVersion = WatchSPUtil.INSTANCE.getFirmwareVersion();
        String watchMode = WatchSPUtil.INSTANCE.getWatchMode();
        if(TextUtils.isEmpty(firmwareVersion)) return false;
        boolean supportNewWorldTime = false;
        if(firmwareVersion.contains(".")){
            String[] split = firmwareVersion.split("\\.");
            if(split.length >= 4){
                int versionNum = Integer.parseInt(split[1]) * 100 + Integer.parseInt(split[2]) * 10 + Integer.parseInt(split[3]);
                // M04 needs at least 111 and S03WR5ATM at least 134; any other mode stays false.
                if(versionNum >= 111 && watchMode.equals(WatchMode.M04.name())){
                    supportNewWorldTime = true;
                }
                if(versionNum >= 134 && watchMode.equals(WatchMode.S03WR5ATM.name())){
                    supportNewWorldTime = true;
                }
            }
        }
        return supportNewWorldTime;
    }

    @Override
    public void setStopWatch() {

    }

    @Override
    public void setTimer() {

    }


    @Override
    public void firmwareUpdate() {

    }

    @Override
    public void setHeartRateDetection() {

    }

    @Override
    public void setBloodPressureDetection() {

    }

    @Override
    public void setBloodOxygen() {

    }

    @Override
    public void checkOTAVersion() {

    }

    @Override
    public void setBrightness() {

    }

    @Override
    public void setDateTimeFormat() {

    }

    @Override
    public void setBacklightTime() {

    }

    @Override
    public void setStyleTheme() {

    }

    @Override
    public void setAntiLost() {

    }

    @Override
    public void setAutomaticHeartRateDetection() {

    }

    @Override
    public void getStepKcalDistance() {

    }

    @Override
    public void setStressMonitor() {

    }

    @Override
    public void voiceAssistant() {

    }

    @Override
    public void targetNotificationSwitch() {

    }

    @Override
    public void setSchedule(BleSchedule schedule) {


    }

    @Override
    public void setCustomWatchFace() {
        CustomWatchfaceBean customWatchface = new CustomWatchfaceBean();
        customWatchface.setIndex(0);
        customWatchface.setBg(WatchSPUtil.INSTANCE.getCustomWatchFaceBg());
        customWatchface.setLeft(WatchSPUtil.INSTANCE.getCustomWatchFaceLeft());
        customWatchface.setRight(WatchSPUtil.INSTANCE.getCustomWatchFaceRight());
        command = Command.newInstance();
        command.data = DataManager.getCustomWatchface(customWatchface,true);
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
    }

    @Override
    public void btCall() {

    }

    @Override
    public void setNotification() {

    }

    @Override
    public void setMedicineAlarm() {
        // The alarm packet carries the medicine list too.
        setAlarm();
    }

    @Override
    public void setAGPS() {

    }

    @Override
    public void sendGPS() {

    }

    @Override
    public void controlMusic() {

    }

    @Override
    public void setBreatheExercise() {

    }

    @Override
    public void setFlashlight() {

    }

    @Override
    public void setUnitSetting() {

    }

    @Override
    public void setSleepMonitor() {

    }

    /**
     * Set Language
     */
    @Override
    public void setLanguage() {
        // The stored language code is used directly as a list position. It is sent only when the
        // watch profile lists that code as supported.
        if(!isEmptyDevice()) return;
        int language = WatchCommonUtil.INSTANCE.getLanguageCode();
        Watch watch = WatchUtil.Companion.getInstance().getWatch(WatchSPUtil.INSTANCE.getWatchName());
        if(watch == null || !watch.getGetLanguages().contains(language)) return;

        // The order fixes the mapping from code to language, e.g. 3 is JP and 17 is SPA. EN sits
        // at positions 1, 11 and 16, so those codes all send English. A supported code of 20 or
        // more would throw IndexOutOfBoundsException.
        List<LanguageMode> lgs = new ArrayList<LanguageMode>();
        lgs.add(LanguageMode.CH);
        lgs.add(LanguageMode.EN);
        lgs.add(LanguageMode.TW_HK);
        lgs.add(LanguageMode.JP);
        lgs.add(LanguageMode.KO);
        lgs.add(LanguageMode.TH);
        lgs.add(LanguageMode.FR);
        lgs.add(LanguageMode.DE);
        lgs.add(LanguageMode.RU);
        lgs.add(LanguageMode.AR);
        lgs.add(LanguageMode.IT);
        lgs.add(LanguageMode.EN);
        lgs.add(LanguageMode.EL);
        lgs.add(LanguageMode.PT);
        lgs.add(LanguageMode.TR);
        lgs.add(LanguageMode.NL);
        lgs.add(LanguageMode.EN);
        lgs.add(LanguageMode.SPA);
        lgs.add(LanguageMode.IW);
        lgs.add(LanguageMode.PO);

        command = Command.newInstance();
        command.data = DataManager.getLanguageBytes(lgs.get(language),true);
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
    }

    /**
     * Inverse of sportWrap. On the M02 and S03 family, treadmill, spinning bike and fitness map to
     * 24, 17 and 40; otherwise the mapOfSportMode value is used.
     */
    public int getSportModeMap(SportsMode sportsMode){
        if(sportsMode == SportsMode.TREADMILL||sportsMode == SportsMode.SPINNING_BIKE||sportsMode == SportsMode.FITNESS){
            String watchMode = WatchSPUtil.INSTANCE.getWatchMode();
            List models = new ArrayList<>();
            models.add(WatchMode.M02.name());
            models.add(WatchMode.M02_ADDWATCHFACE.name());
            models.add(WatchMode.S03EXT.name());
            models.add(WatchMode.S03.name());
            models.add(WatchMode.S03EXT);
            if(models.contains(watchMode)){//M02
                if(sportsMode == SportsMode.TREADMILL){
                    return 24;
                }else if(sportsMode == SportsMode.SPINNING_BIKE){
                    return 17;
                }else if(sportsMode == SportsMode.FITNESS){
                return 40;
                }
            }
        }
        // The Integer result is unboxed to int, so a SportsMode missing from the table throws
        // NullPointerException.
        return mapOfSportMode.get(sportsMode);

    }

    /**
     * Returns the face to its default look in two steps: first sets the background with status 0
     * and black font (0,0,0), then sends the background-reset packet with the same bean.
     */
    public void restoreWatchFace() {
        BgWatchfaceBean bgWatchfaceBean = new BgWatchfaceBean();
        bgWatchfaceBean.setBgStatus((short)0);
        bgWatchfaceBean.setFontColorB((byte)0);
        bgWatchfaceBean.setFontColorG((byte)0);
        bgWatchfaceBean.setFontColorR((byte)0);
        command = Command.newInstance();
        command.data = DataManager.getSetBgWatchfaceBytes(bgWatchfaceBean,true);
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }

        command = Command.newInstance();
        command.data = DataManager.getResetWatchfaceBgByte(bgWatchfaceBean,true);
        if (command.data != null) {
            if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                BluetoothWristManager.getInstance().getBleDevice().writeData(command);
            }
        }
    }

    /**
     * With no bitmap, resets the background while keeping the given font colour. With a bitmap,
     * converts it to face bytes placed at x,y with that colour and streams them through the
     * library's file transfer, reporting progress to the listener. Nothing happens without a
     * device.
     */
    public void syncCustomWatchFace(Bitmap mBitmap , short x , short y, int R, int G, int B, OnProgerssListener onProgerssListener) {
        IBleDevice device = BluetoothWristManager.getInstance().getBleDevice();
        if(device != null){
            if(mBitmap == null){
                BgWatchfaceBean bgWatchfaceBean = new BgWatchfaceBean();
                bgWatchfaceBean.setBgStatus((short)0);
                bgWatchfaceBean.setFontColorB((byte) B);
                bgWatchfaceBean.setFontColorG((byte) G);
                // Colour components are cast to bytes, so 0 to 255 keep their low 8 bits, e.g. 200
                // is sent as the byte -56.
                bgWatchfaceBean.setFontColorR((byte) R);
                command = Command.newInstance();
                command.data = DataManager.getResetWatchfaceBgByte(bgWatchfaceBean,true);
                if (command.data != null) {
                    if (BluetoothWristManager.getInstance().getBleDevice() != null) {
                        BluetoothWristManager.getInstance().getBleDevice().writeData(command);
                    }
                }
            }else{
                // The bitmap is first copied into a mutable RGB_565 bitmap, which leaves the
                // caller's bitmap unchanged; the bytes are built from that copy.
                byte[] bytes = DataManager.readPicArrayBytes(mBitmap.copy(Bitmap.Config.RGB_565, true), x, y, R, G, B);
                device.otaUpdateByFile(bytes,onProgerssListener);
            }
        }
    }

    /**
     * Returns true when DND is on and the current local time falls inside the stored window. Times
     * are compared as fractional hours, and a window whose end is before its start wraps past
     * midnight.
     */
    public boolean isBetweenDoNotDisturbTimeRang() {
        if(WatchSPUtil.INSTANCE.getDoNotDisturbStatus()){
            String[] startTimes = WatchSPUtil.INSTANCE.getDoNotDisturbStartTime().split(":");//获取时间
            String[] endTimes = WatchSPUtil.INSTANCE.getDoNotDisturbEndTime().split(":");//获取时间
            // "21:30" becomes 21.5. Both ends are inclusive in the comparisons below.
            float startTimeNum = Float.parseFloat(startTimes[0]) + Float.parseFloat(startTimes[1]) / 60.0f;
            float endTimeNum = Float.parseFloat(endTimes[0]) + Float.parseFloat(endTimes[1]) / 60.0f;
            // The current time is formatted as "HH:mm" with no offset, so seconds are dropped.
            String[] completeTimes = TimeUtils.getString(TimeUtils.getNowMills(), new SimpleDateFormat("HH:mm"), 0, 60*60*24*1000).split(":");//获取时间
            float currentTimeNum = Float.parseFloat(completeTimes[0]) + Float.parseFloat(completeTimes[1]) / 60.0f;
            LogUtils.d(startTimes,endTimes,completeTimes);
            LogUtils.d(startTimeNum,endTimeNum,currentTimeNum);
            // A same-day window, e.g. 13:00 to 15:00, matches 13.0 up to 15.0. Equal start and end
            // match only that exact minute.
            if(endTimeNum >= startTimeNum){
                LogUtils.d(currentTimeNum >= startTimeNum && currentTimeNum <= endTimeNum);
                return currentTimeNum >= startTimeNum && currentTimeNum <= endTimeNum;
            }else{
                LogUtils.d(currentTimeNum >= startTimeNum&& currentTimeNum >= endTimeNum);
                LogUtils.d(endTimeNum >= currentTimeNum);
                // For a 21:00 to 09:00 window, 22:30 (22.5) is past the start and matches, 08:00
                // (8.0) matches through the end check, and 12:00 fails both.
                if(currentTimeNum >= startTimeNum&& currentTimeNum >= endTimeNum){
                    return true;
                }else{
                    return endTimeNum >= currentTimeNum;
                }
            }
        }

        return false;
    }

}
