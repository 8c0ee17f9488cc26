/*
 * Turns app-level settings, beans and enum choices into the byte commands that are sent to a band,
 * by forwarding to one shared BandD3Pack encoder. Every method is static and stateless apart from
 * that encoder and the send-size limit kept in CmdManager.sendMaxSize. Some builders check their
 * input first: when a check fails they log through DebugLogger and return null, so callers must
 * handle null. Others map an enum to a wire code, either by its ordinal or by a special value such
 * as 0x1f or 0xff. Multi-packet payloads come back as lists of byte arrays instead of a single
 * array.
 */
package com.android.mltcode.blecorelib.manager;

import android.graphics.Bitmap;

import com.android.mltcode.blecorelib.bean.Alarm;
import com.android.mltcode.blecorelib.bean.BgWatchfaceBean;
import com.android.mltcode.blecorelib.bean.ContactBean;
import com.android.mltcode.blecorelib.bean.CustomWatchfaceBean;
import com.android.mltcode.blecorelib.bean.DisplayItem;
import com.android.mltcode.blecorelib.bean.Longsit;
import com.android.mltcode.blecorelib.bean.MsgSwith;
import com.android.mltcode.blecorelib.bean.MusicInfo;
import com.android.mltcode.blecorelib.bean.NightModeBean;
import com.android.mltcode.blecorelib.bean.NotRemind;
import com.android.mltcode.blecorelib.bean.Person;
import com.android.mltcode.blecorelib.bean.SleepTimeBean;
import com.android.mltcode.blecorelib.bean.TimeStyleItem;
import com.android.mltcode.blecorelib.bean.WeatherBean;
import com.android.mltcode.blecorelib.bean.WeatherInfoBean;
import com.android.mltcode.blecorelib.bean.WorldTimeBean;
import com.android.mltcode.blecorelib.encode.BandD3Pack;
import com.android.mltcode.blecorelib.encode.CmdManager;
import com.android.mltcode.blecorelib.mode.LanguageMode;
import com.android.mltcode.blecorelib.mode.MessageMode;
import com.android.mltcode.blecorelib.mode.NoticeLevelMode;
import com.android.mltcode.blecorelib.mode.ResetMode;
import com.android.mltcode.blecorelib.mode.ResultMode;
import com.android.mltcode.blecorelib.mode.SportsMode;
import com.android.mltcode.blecorelib.mode.SportsState;
import com.android.mltcode.blecorelib.mode.SwithMode;
import com.android.mltcode.blecorelib.mode.SyncDataMode;
import com.android.mltcode.blecorelib.mode.TakePhotoMode;
import com.android.mltcode.blecorelib.utils.ContextUtil;
import com.android.mltcode.blecorelib.utils.DebugLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Static-only facade with no instance state, so callers use it as DataManager.getXxx(...) without
 * creating an object.
 */
public class DataManager {

    /**
     * One encoder shared by every method in the class, created when the class loads; anything it
     * keeps between calls is shared by all callers.
     */
    private static BandD3Pack packTool = new BandD3Pack();

    /**
     * Writes the process-wide CmdManager.sendMaxSize field with no range check, so zero or
     * negative values are stored as given; getSendMaxSize reads the same field back.
     */
    public static void setSendMaxSize(short maxSize) {
        CmdManager.sendMaxSize = maxSize;
    }

    public static short getSendMaxSize() {
        return CmdManager.sendMaxSize;
    }

    /**
     * 通用命令
     */
    public static byte[] getWritePersonInfoBytes(Person person, boolean isCallback) {
        // The checks run in this order: null, age, height, walk unit, weight. The first one that
        // fails logs and returns null, and zero counts as invalid just as negatives do.
        if (null == person) {
            DebugLogger.e("DataManager", "persion == null");
            return null;
        }

        if (person.getAge() <= 0) {
            DebugLogger.e("DataManager", "age <= 0");
            return null;
        }

        if (person.getHeight() <= 0) {
            DebugLogger.e("DataManager", "hegiht <= 0");
            return null;
        }

        if (person.getWalkUnit() <= 0) {
            DebugLogger.e("DataManager", "walkUnit <= 0");
            return null;
        }

        if (person.getWeight() <= 0) {
            DebugLogger.e("DataManager", "weight <= 0");
            return null;
        }

        // Sex is sent as its enum ordinal, so reordering the constants of that enum changes the
        // encoded value.
        return packTool.getWritePersonInfoBytes(person.getSex().ordinal(), person.getAge(), person.getWalkUnit(),
                person.getHeight(), person.getWeight(), isCallback);
    }

    public static byte[] getReadPersonInfoBytes(boolean isCallback) {
        return packTool.getReadPersonInfoBytes(isCallback);
    }

    public static byte[] getWriteSportTargetBytes(int stepCount, boolean isCallback) {
        // A step target must be positive; there is no upper bound here.
        if (stepCount <= 0) {
            DebugLogger.e("DataManager", "target <= 0");
            return null;
        }

        return packTool.getWriteSportTargetBytes(stepCount, isCallback);
    }

    /**
     * 读取运动目标
     *
     * @param isCallback
     * @return
     */
    public static byte[] getReadSportTargetBytes(boolean isCallback) {
        return packTool.getReadSportTargetBytes(isCallback);
    }

    public static byte[] getWriteSysTimeBytes(boolean isCallback) {
        return packTool.getWriteSysTimeBytes(isCallback);
    }

    /**
     * 设置发送数据最大长度
     *
     * @param sendMaxSize
     * @param isCallback
     * @return
     */
    public static byte[] getSetSendMaxSizeByte(short sendMaxSize, boolean isCallback) {
        // Only builds the command; it does not update CmdManager.sendMaxSize, so call
        // setSendMaxSize as well if the local limit should match what the band is told.
        return packTool.getSetsendDataLenByte(sendMaxSize, isCallback);
    }

    /**
     * 同步运动结果
     *
     * @param status 1继续同步 2.中止同步
     * @return
     */
    public static byte[] getSportResultDataBytes(int status) {
        // Status is forwarded unchecked; the Javadoc gives 1 to continue and 2 to abort, but any
        // int passes through.
        return packTool.syncSportOverDataBytes(status);
    }

    /**
     * ========================运动模式==================
     */
    /**
     * 运动模式状态
     *
     * @param mode  运动模式
     * @param state 运动状态
     * @return
     */
    public static byte[] getWriteSportsStateBytes(SportsMode mode, SportsState state) {
        // Both enums are handed to the encoder as objects, not as ordinals, so the mapping to
        // codes happens inside BandD3Pack.
        return packTool.getWriteSportsStateBytes(mode, state);
    }

    /**
     * 同步运动过程中数据
     *
     * @param mode     运动模式
     * @param values1  参数1
     * @param values2  参数2
     * @param values3  参数3
     * @param heartNum 心跳
     * @return
     */
    public static byte[] getSportProcessDataBytes(SwithMode mode, int values1, int values2, int values3, int heartNum) {
        // The mode here is a SwithMode, and the three values and heart number are forwarded
        // unchecked.
        return packTool.getWriteSportsProcessDataBytes(mode, values1, values2, values3, heartNum);
    }


    public static ArrayList<byte[]> getWriteAlarmInfoBytes(List<Alarm> arlamList, boolean isCallback) {

        // Unlike the vibration variant below, this path does no validation; a null or empty list
        // goes straight to the encoder.
        return packTool.getWriteAlarmInfoBytes(arlamList, isCallback);
    }

    /**
     * 联系人
     *
     * @param list
     * @return
     */
    public static List<List<byte[]>> getContactBytes(List<ContactBean> list) {
        // The nested list from the encoder is returned unchanged; the list is not checked here.
        return packTool.sysContactBytes(list);
    }

    /**
     * 全圈表盘
     *
     * @param monitorType 全圈表盘 监测项
     * @param startPlace  全圈表盘 开始位置 间距
     * @param interval    增量
     * @param data        原始数据
     * @return
     */
    public static byte[] getWatchfaceBytes(byte monitorType, byte startPlace, byte interval, byte[] data) {

        // All four arguments, including the raw data array, are forwarded as given.
        return packTool.getWatchfaceBytes(monitorType, startPlace, interval, data);
    }

    public static byte[] getReadAlarmInfoBytes(boolean isCallback) {
        return packTool.getReadAlarmInfoBytes(isCallback);
    }

    public static byte[] getCancelOtaBytes(boolean isCallback) {
        return packTool.getCancelOtaBytes(isCallback);
    }

    public static ArrayList<byte[]> getWriteAlarmInfoSetVibrationBytes(List<Alarm> arlamList, boolean isCallback) {

        // Each alarm must pass every check before anything is encoded. A single bad alarm makes
        // the whole call return null, and the earlier alarms are not encoded either.
        if (arlamList != null && arlamList.size() > 0) {
            for (Alarm alarm : arlamList) {
                //hour
                if (alarm.getHour() < 0 || alarm.getHour() > 23) {
                    DebugLogger.e("DataManager", "hour < 0 || hour > 23 ");
                    return null;
                }
                //Minute
                if (alarm.getMunite() < 0 || alarm.getMunite() > 59) {
                    DebugLogger.e("DataManager", "minute < 0 || minute > 59 ");
                    return null;
                }
                //VibrationTime
                if (alarm.getVibrationTime() <= 0) {
                    DebugLogger.e("DataManager", "vibrationTime <= 0");
                    return null;
                }

                // Vibration time above 20 is clamped to 20 on the caller's own Alarm object, so
                // after the call a value of 35 reads back as 20 from that alarm.
                if (alarm.getVibrationTime() > 20) {
                    alarm.setVibrationTime((byte) 20);
                }

                //repeat
                for (byte repeat : alarm.getRepeat()) {
                    if (repeat != 0 && repeat != 1) {
                        DebugLogger.e("DataManager", "repeat must be 0 or 1 ");
                        return null;
                    }
                }
            }
        } else {
            // An empty or null list is only logged here, not rejected; the same list is still
            // passed on to the encoder below.
            DebugLogger.e("DataManager", "List<Arlam> is empty");
        }
        return packTool.getWriteAlarmInfoSetVibrationBytes(arlamList, isCallback);
    }

    public static byte[] getReadAlarmInfoSetVibrationBytes(boolean isCallback) {
        return packTool.getReadAlarmInfoSetVibrationBytes(isCallback);
    }

    /**
     * 亮屏
     *
     * @param mode
     * @param isCallback
     * @return
     */
    public static byte[] getBrightScreenSwithBytes(SwithMode mode, boolean isCallback) {

        // The switch state is sent as the SwithMode ordinal, so it follows that enum's declaration
        // order.
        return packTool.getBrightScreenSwithBytes(mode.ordinal(), isCallback);
    }

    /**
     * 读取亮屏开关状态
     *
     * @param isCallback
     * @return
     */
    public static byte[] getReadBrightScreenSwithBytes(boolean isCallback) {
        return packTool.getReadBrightScreenSwithBytes(isCallback);
    }

    /**
     * 设置久坐
     *
     * @param longsit
     * @param isCallback
     * @return
     */
    public static byte[] getSettingLongsitBytes(Longsit longsit, boolean isCallback) {
        // Hours must be 0–23 and minutes 0–59. Start and end are checked separately and never
        // compared, so a range that crosses midnight, such as 22:00 to 06:00, is accepted.
        if (null == longsit) {
            DebugLogger.e("DataManager", "longsit == null");
            return null;
        }
        //startHour
        if (longsit.getStartHour() < 0 || longsit.getStartHour() > 23) {
            DebugLogger.e("DataManager", "startHour < 0 || startHour > 23 ");
            return null;
        }
        //endHour
        if (longsit.getEndHour() < 0 || longsit.getEndHour() > 23) {
            DebugLogger.e("DataManager", "endHour < 0 || endHour > 23 ");
            return null;
        }
        //startMinute
        if (longsit.getStartMin() < 0 || longsit.getStartMin() > 59) {
            DebugLogger.e("DataManager", "startMinute < 0 || startMinute > 59 ");
            return null;
        }
        //endMinute
        if (longsit.getEndMin() < 0 || longsit.getEndMin() > 59) {
            DebugLogger.e("DataManager", "endMinute < 0 || endMinute > 59 ");
            return null;
        }
        //duration
        if (longsit.getDuration() <= 0) {
            // Duration must be positive; there is no upper limit here.
            DebugLogger.e("DataManager", "duration <= 0 ");
            return null;
        }

        //repeat
        for (byte repeat : longsit.getRepeat()) {
            if (repeat != 0 && repeat != 1) {
                DebugLogger.e("DataManager", "repeat must be 0 or 1 ");
                return null;
            }
        }

        return packTool.getSettingLongsitBytes(longsit, isCallback);
    }

    public static byte[] getReadLongsitBytes(boolean isCallback) {
        return packTool.getReadLongsitBytes(isCallback);
    }

    /**
     * 佩戴提醒设置
     *
     * @param mode
     * @param level
     * @return
     */
    public static byte[] getVibratBytes(SwithMode mode, SwithMode level, boolean isCallback) {

        // Both the on/off mode and the level are SwithMode ordinals, so the level is limited to
        // the values that enum declares.
        return packTool.getVibratBytes(mode.ordinal(), level.ordinal(), isCallback);
    }

    public static byte[] getReadVibratBytes(boolean isCallback) {
        return packTool.getReadVibratBytes(isCallback);
    }

    /**
     * 免打扰
     *
     * @param notRemind
     * @param isCallback
     * @return
     */
    public static byte[] getNotremindBytes(NotRemind notRemind, boolean isCallback) {
        // Only null and the four time fields are checked here, with the same hour and minute
        // ranges as the long-sit builder; other fields of NotRemind pass through unchecked.
        if (null == notRemind) {
            DebugLogger.e("DataManager", "NotRemind == null");
            return null;
        }
        //startHour
        if (notRemind.getStartHour() < 0 || notRemind.getStartHour() > 23) {
            DebugLogger.e("DataManager", "startHour < 0 || startHour > 23 ");
            return null;
        }
        //endHour
        if (notRemind.getEndHour() < 0 || notRemind.getEndHour() > 23) {
            DebugLogger.e("DataManager", "endHour < 0 || endHour > 23 ");
            return null;
        }
        //startMinute
        if (notRemind.getStartMin() < 0 || notRemind.getStartMin() > 59) {
            DebugLogger.e("DataManager", "startMinute < 0 || startMinute > 59 ");
            return null;
        }
        //endMinute
        if (notRemind.getEndMin() < 0 || notRemind.getEndMin() > 59) {
            DebugLogger.e("DataManager", "endMinute < 0 || endMinute > 59 ");
            return null;
        }
        return packTool.getNotremindBytes(notRemind, isCallback);
    }

    public static byte[] getReadNotremindBytes(boolean isCallback) {
        return packTool.getReadNotremindBytes(isCallback);
    }


    /**
     * 设置提醒级别
     *
     * @param level      1:弱 2:强
     * @param isCallback
     * @return
     */
    public static byte[] getVibratLevelBytes(NoticeLevelMode level, boolean isCallback) {
        // The level sent is the NoticeLevelMode ordinal, so its value follows the enum's
        // declaration order.
        return packTool.getVibratLevelBytes(level.ordinal(), isCallback);
    }


    /**
     * 抬腕亮屏
     *
     * @param raiseOn
     * @param raiseOff
     * @return
     */
    public static byte[] getWristBytes(SwithMode raiseOn, SwithMode raiseOff, boolean isCallback) {
        // Raise-on and raise-off are two separate SwithMode ordinals sent side by side.
        return packTool.getWristBytes(raiseOn.ordinal(), raiseOff.ordinal(), isCallback);
    }

    public static byte[] getReadWristBytes(boolean isCallback) {
        return packTool.getReadWristBytes(isCallback);
    }

    /**
     * 重置手环
     *
     * @param mode 1:重置所有 2:重置手表
     * @return
     */
    public static byte[] getResetFactoryBytes(ResetMode mode, boolean isCallback) {

        // The reset scope is the ResetMode ordinal, so reordering that enum changes which reset is
        // requested.
        return packTool.getResetFactoryBytes(mode.ordinal(), isCallback);
    }

    /**
     * 心率告警
     *
     * @param mode    on,off
     * @param percent any
     * @return
     */
    public static byte[] getHeartRateAlarmBytes(SwithMode mode, int percent, boolean isCallback) {

        // Percent is forwarded without a range check.
        return packTool.getHeartRateAlarmBytes(mode.ordinal(), percent, isCallback);
    }

    public static byte[] getReadHeartRateAlarmBytes(boolean isCallback) {
        return packTool.getReadHeartRateAlarmBytes(isCallback);
    }


    /**
     * 心率全天
     *
     * @param mode
     * @param frequency
     * @return
     */
    public static byte[] getHeartRateAllDayBytes(SwithMode mode, int frequency, boolean isCallback) {

        // Frequency must be positive, and anything above 127, the largest signed byte, is clamped;
        // for example 200 becomes 127, while 60 is sent unchanged.
        if (frequency <= 0) {
            DebugLogger.e("DataManager", "value <= 0 ");
            return null;
        }

        if (frequency > 127) {
            frequency = 127;
        }

        return packTool.getHeartRateAllDayBytes(mode.ordinal(), frequency, isCallback);
    }

    public static byte[] getReadHeartRateAllDayBytes(boolean isCallback) {
        return packTool.getReadHeartRateAllDayBytes(isCallback);
    }

    /**
     * 显示功能设置
     *
     * @param list
     * @param isCallback
     * @return
     */
    public static byte[] getDisplayBytes(List<DisplayItem> list, boolean isCallback) {

        // Copies the list so that the sorting and removal below leave the caller's list untouched;
        // a null list throws NullPointerException from the ArrayList constructor.
        list = new ArrayList<DisplayItem>(list);

        // Sorting by DisplayMode ordinal makes bit i of the mask belong to the i-th mode in enum
        // order, whatever order the caller supplied.
        Collections.sort(list, new Comparator<DisplayItem>() {
            @Override
            public int compare(DisplayItem lhs, DisplayItem rhs) {
                return lhs.getDisplayMode().ordinal() - rhs.getDisplayMode().ordinal();
            }
        });

        // The mask is a short, and each compound |= narrows the result to 16 bits, so only the
        // first 16 sorted items can set a bit.
        short enCode = 0;

        for (int i = 0; i < list.size(); i++) {
            // Bit i takes the Enabled ordinal of item i. For example, three items with ordinals 1,
            // 0, 1 give binary 101, which is 5.
            enCode |= (list.get(i).getEnabled().ordinal() & 0x000000ff) << i;
        }

        //过滤掉不显示的功能id
        Iterator<DisplayItem> iterator = list.iterator();

        // Hidden items are removed only after the mask is built, so they still hold their bit
        // positions in enCode but are left out of the list that is sent.
        while (iterator.hasNext()) {
            if (!iterator.next().isDisplay()) {
                iterator.remove();
            }
        }

        //排序
        Collections.sort(list, new Comparator<DisplayItem>() {
            @Override
            public int compare(DisplayItem lhs, DisplayItem rhs) {

                // The items that remain are ordered by their index field, which sets the order of
                // the entries sent to the encoder.
                return lhs.getIndex() - rhs.getIndex();
            }
        });

        // Sends the full enabled mask together with the filtered, index-ordered list of displayed
        // items.
        return packTool.getDisplayBytes(enCode, list, isCallback);
    }

    /**
     * 读取功能显示设置
     *
     * @param isCallback
     * @return
     */
    public static byte[] getReadDisplayBytes(boolean isCallback) {
        return packTool.getReadDisplayBytes(isCallback);
    }

    /**
     * 设置表盘样式
     *
     * @param list
     * @param isCallback
     * @return
     */
    public static byte[] getTimePageBytes(List<TimeStyleItem> list, boolean isCallback) {

        // The list of styles is forwarded unchecked.
        return packTool.getTimePageBytes(list, isCallback);
    }

    public static byte[] getReadTimePageBytes(boolean isCallback) {
        return packTool.getReadTimePageBytes(isCallback);
    }

    /**
     * 数据同步,同步当天的数据
     *
     * @param mode
     * @return
     */
    public static byte[] getSyncRealdateBytes(SyncDataMode mode, boolean isCallback) {

        // Most modes are sent as their ordinal; ALL becomes 0xff and SPORT_DETAIL becomes 0x08
        // instead. For example, ALL sends 255 whatever its position in the enum.
        int code = mode.ordinal();

        if (mode == SyncDataMode.ALL) {
            code = 0xff;
        } else if (mode == SyncDataMode.SPORT_DETAIL) {
            code = 0x08;
        }

        return packTool.getSyncRealdateBytes(code, isCallback);
    }

    /**
     * 数据同步,同步指定天的数据
     *
     * @param mode
     * @return
     */
    public static byte[] getSyncRealdateBytes(int mode, boolean isCallback) {
        // This overload calls the three-argument encoder method with 0 first and the caller's int
        // second, so no enum mapping takes place.
        return packTool.getSyncRealdateBytes(0, mode, isCallback);
    }

    /**
     * 设置消息app推送开关
     *
     * @param listMode
     * @return
     */
    public static byte[] getMessagePushSwitchBytes(List<MsgSwith> listMode, boolean isCallback) {

        // The switch list is passed through as given.
        return packTool.getMessagePushSwitchBytes(listMode, isCallback);
    }

    /**
     * 获取信息开关状态
     *
     * @param isCallback
     * @return
     */
    public static byte[] getMsgSwitchStateBytes(boolean isCallback) {
        return packTool.getMsgSwitchStateBytes(isCallback);
    }

    /**
     * 通知消息
     *
     * @param mode
     * @param info
     * @return
     */
    public static ArrayList<byte[]> getNotifycationBytes(MessageMode mode, String info, boolean isCallback) {
        // OTHER maps to the fixed code 0x1f; every other MessageMode is sent as its ordinal.
        if (mode == MessageMode.OTHER) {
            return packTool.getNotifycationBytes(0x1f, info, isCallback);
        }
        return packTool.getNotifycationBytes(mode.ordinal(), info, isCallback);
    }

    public static ArrayList<byte[]> getNotifycationBytes(byte cmdType, String info, boolean isCallback) {

        // The raw cmdType is used directly and skips the MessageMode mapping.
        return packTool.getNotifycationBytes(cmdType, info, isCallback);
    }

    /**
     * 一体机通知消息
     *
     * @param cmdType
     * @param info
     * @return
     */
    public static ArrayList<byte[]> getNotifycationBytesForDT(byte cmdType, String info, boolean isCallback) {

        // The raw cmdType and text go to the encoder's DT variant without mapping.
        return packTool.getNotifycationBytesForDT(cmdType, info, isCallback);
    }

    /**
     * 通知消息
     *
     * @param isAlarm,是闹钟，还是消息
     * @param alarmIndex，表示第几个闹钟
     * @param alarmTotal，一共多少个闹钟
     * @param pushHour,，闹钟推送的时间，小时
     * @param pushMin,闹钟推送的时间，分钟
     * @param year,          日期，年
     * @param alarmTitle,Type    如果是闹钟，则表示该闹钟类型，如果是消息推送，则表示消息类型
     * @param alarmUrlMsg,       闹钟提示，或消息内容
     * @param alarmUrlMsgCenter  闹钟子标题，或推送来源-团队名
     * @return
     */
    public static ArrayList<byte[]> getNotifycationBytes(MessageMode mode, byte isAlarm, byte alarmIndex,
                                                         byte alarmTotal, byte pushHour, byte pushMin, byte year,
                                                         String alarmTitle, String alarmUrlMsg, String alarmUrlMsgCenter, boolean isCallback) {
        // Uses the same OTHER → 0x1f and ordinal mapping as the short notification overload, then
        // forwards all the alarm and push fields unchanged.
        if (mode == MessageMode.OTHER) {
            return packTool.getNotifycationBytes(0x1f, isAlarm, alarmIndex, alarmTotal,
                    pushHour, pushMin, year, alarmTitle, alarmUrlMsg, alarmUrlMsgCenter, isCallback);
        }
        return packTool.getNotifycationBytes(mode.ordinal(), isAlarm, alarmIndex, alarmTotal,
                pushHour, pushMin, year, alarmTitle, alarmUrlMsg, alarmUrlMsgCenter, isCallback);
    }

    public static ArrayList<byte[]> getNotificationExpandBytes(String info, boolean isCallback) {
        // Always passes 0 as the first encoder argument; the caller supplies only the text.
        return packTool.getNotifycationExpandBytes(0, info, isCallback);
    }

    /**
     * 通知消息
     *
     * @param isAlarm,是闹钟，还是消息
     * @param alarmIndex，表示第几个闹钟
     * @param alarmTotal，一共多少个闹钟
     * @param pushHour,，闹钟推送的时间，小时
     * @param pushMin,闹钟推送的时间，分钟
     * @param year,          日期，年
     * @param alarmTitle,Type    如果是闹钟，则表示该闹钟类型，如果是消息推送，则表示消息类型
     * @param alarmUrlMsg,       闹钟提示，或消息内容
     * @param alarmUrlMsgCenter  闹钟子标题，或推送来源-团队名
     * @return
     */
    public static ArrayList<byte[]> getNotifycationByXYYBytes(int cmd, byte isAlarm, byte alarmIndex,
                                                              byte alarmTotal, byte pushHour, byte pushMin, byte year,
                                                              String alarmTitle, String alarmUrlMsg, String alarmUrlMsgCenter, boolean isCallback) {
        // The int cmd is forwarded as given, with no MessageMode mapping.
        return packTool.getNotifycationByXYYBytes(cmd, isAlarm, alarmIndex, alarmTotal,
                pushHour, pushMin, year, alarmTitle, alarmUrlMsg, alarmUrlMsgCenter, isCallback);
    }

    /**
     * 绑定设备
     *
     * @param macAddress
     * @param name
     * @return
     */
    public static byte[] getBindDeviceBytes(String macAddress, String name, boolean isCallback) {
        // Neither the address nor the name is validated before encoding.
        return packTool.getBindDeviceBytes(macAddress, name, isCallback);
    }

    /**
     * 解绑设备
     *
     * @param isBleBond,是否已经建立ble协议绑定
     * @param isAntBond,是否已经建立ant协议绑定
     * @return
     */
    public static byte[] getUnBindDeviceBytes(boolean isBleBond, boolean isAntBond) {
        // This builder has no isCallback parameter; only the two bond flags are forwarded.
        return packTool.getUnBindDeviceBytes(isBleBond, isAntBond);
    }

    /**
     * 获取查找设备命令
     *
     * @param isCallback
     * @return
     */
    public static byte[] getFindDeviceBytes(boolean isCallback) {
        return packTool.getFindDeviceBytes(isCallback);
    }

    /**
     * 目标达成镀屏提醒
     *
     * @param enable     0关闭 1:打开
     * @param isCallback
     * @return
     */
    public static byte[] setTargetSwitchBytes(byte enable, boolean isCallback) {
        // The enable byte is forwarded unchecked; the Javadoc gives 0 for off and 1 for on.
        return packTool.setTargetSwitchBytes(enable, isCallback);
    }

    /**
     * 获取目标达成镀屏提醒
     *
     * @param isCallback
     * @return
     */
    public static byte[] getTargetSwitchBytes(boolean isCallback) {
        return packTool.getTargetSwitchBytes(isCallback);
    }

    /**
     * 设置马达震动频率
     */
    public static byte[] setMotorFrequencyBytes(byte type, byte texture, byte cancelWay, boolean isCallback) {

        // All three motor settings are forwarded as raw bytes.
        return packTool.setMotorFrequencyBytes(type, texture, cancelWay, isCallback);
    }


    /**
     * 操作拍照
     *
     * @param mode
     * @return
     */

    public static byte[] getWriteTakePhotoStateBytes(TakePhotoMode mode, boolean isCallback) {

        // The ordinal is cast to a byte, so the TakePhotoMode declaration order sets the code.
        return packTool.getWriteTakePhotoStateBytes((byte) mode.ordinal(), isCallback);
    }

    /**
     * 来电响应
     *
     * @param userMsg
     * @param result
     * @return
     */
    public static byte[] getWriteResponseBytes(byte userMsg, ResultMode result) {

        // The callback flag is always false here, and the result is sent as a ResultMode ordinal
        // cast to a byte.
        return packTool.getWriteResponseBytes(userMsg, (byte) result.ordinal(), false);
    }


    /**
     * 获取电量
     *
     * @return
     */
    public static byte[] getBatteryBytes(int type, boolean isCallback) {

        // The int type is cast to a byte, which keeps only the low 8 bits; for example 200 becomes
        // -56, which is the same bit pattern 0xC8.
        return packTool.getWriteActiveData((byte) type, isCallback);
    }

    /**
     * 表盘热数据 运动数据
     *
     * @return
     */
    public static byte[] getSportBytes(boolean isCallback) {

        // Fixed code 1, the sport variant of the same active-data request.
        return packTool.getWriteActiveData((byte) 1, isCallback);
    }

    /**
     * 表盘热数据 睡眠数据
     *
     * @return
     */
    public static byte[] getSleepBytes(boolean isCallback) {

        // Fixed code 2, the sleep variant.
        return packTool.getWriteActiveData((byte) 2, isCallback);
    }

    /**
     * 表盘热数据  所有数据
     *
     * @return
     */
    public static byte[] getAllDataBytes(boolean isCallback) {

        // Code 7 equals 1 | 2 | 4, the OR of the sport, sleep and heart-rate codes used in this
        // class.
        return packTool.getWriteActiveData((byte) 7, isCallback);

    }


    /**
     * 表盘热数据  组合数据
     *
     * @return
     */
    public static byte[] getCombinationDataBytes(int data, boolean isCallback) {
        // The caller passes its own combination of codes; for example 1 | 4 = 5 asks for sport and
        // heart rate together.
        return packTool.getWriteActiveData((byte) data, isCallback);
    }

    /**
     * 表盘热数据  心跳
     *
     * @return
     */
    public static byte[] getHeartrateBytes(boolean isCallback) {
        // Fixed code 4, the heart-rate variant.
        return packTool.getWriteActiveData((byte) 4, isCallback);
    }


    /**
     * 表盘热数据    版本号
     *
     * @return
     */
    public static byte[] getVersionBytes(boolean isCallback) {
        // Fixed code 64, the version variant of the active-data request.
        return packTool.getWriteActiveData((byte) 64, isCallback);
    }

    /**
     * 测试指令
     *
     * @return
     */
    public static byte[] getTestCommandBytes(byte index, byte[] values) {
        // The callback flag is always false for test commands.
        return packTool.getTestCommandBytes(index, values, false);

    }

    /**
     * 获取ArrayList
     *
     * @return
     */
    public static ArrayList<byte[]> getWriteListBytes(byte index, byte[] datas) {

        // The callback flag is always true here, unlike the test command above.
        return packTool.getWriteListBytes(index, datas, true);
    }


    /**
     * 设置dfu升级
     *
     * @return
     */
    public static byte[] getDfuModeBytes(boolean isCallback) {
        // Forwards the callback flag only.
        return packTool.getDfuModeBytes(isCallback);

    }

    /**
     * 检测心率
     *
     * @return
     */
    public static byte[] getCheckHeartRateBytes(SwithMode mode, boolean isCallback) {
        // S02 devices go through getWriteCheckHealth with a byte type, while others use
        // getRequestHeartRateBytes. Both paths use type 1 here, 2 for blood pressure and 4 for
        // blood oxygen.
        if (ContextUtil.isSectorS02()) {
            return packTool.getWriteCheckHealth((byte) 1, mode, isCallback);
        } else {
            return packTool.getRequestHeartRateBytes(1, mode, isCallback);
        }
    }

    /**
     * 获取   喝水数据
     *
     * @return
     */
    public static byte[] getDrinkWaterBytes(SwithMode mode, boolean isCallback) {

        // The mode is passed as a SwithMode object, not as an ordinal.
        return packTool.getDrinkWaterBytes(mode, isCallback);
    }

    /**
     * 同步运动结果数据
     *
     * @param value      0:出现错误，1:继续同步，非1：终止同步
     * @param isCallback
     * @return
     */
    public static byte[] getSyncSportResultDataBytes(int value, boolean isCallback) {
        // The value is forwarded unchecked; the Javadoc gives 1 to continue and any other value to
        // stop.
        return packTool.getSyncSportResultDataBytes(value, isCallback);
    }

    /**
     * 获取   血压数据
     *
     * @return
     */
    public static byte[] getCheckBloodPressureBytes(SwithMode mode, boolean isCallback) {

        if (ContextUtil.isSectorS02()) {
            // Type 2 on both branches, following the same S02 split as the heart-rate check.
            return packTool.getWriteCheckHealth((byte) 2, mode, isCallback);
        } else {
            return packTool.getRequestHeartRateBytes(2, mode, isCallback);
        }
    }

    /**
     * 获取   血氧数据
     *
     * @return
     */
    public static byte[] getCheckBloodOxygenBytes(SwithMode mode, boolean isCallback) {

        if (ContextUtil.isSectorS02()) {
            // Type 4 on both branches, following the same S02 split as the heart-rate check.
            return packTool.getWriteCheckHealth((byte) 4, mode, isCallback);
        } else {

            return packTool.getRequestHeartRateBytes(4, mode, isCallback);
        }
    }

    /**
     * 设置 语言类型
     *
     * @param languageMode
     * @return
     */
    public static byte[] getLanguageBytes(LanguageMode languageMode, boolean isCallback) {

        // Uses LanguageMode.getCode() rather than the ordinal, cast to a byte.
        return packTool.getWriteLanguageBytes((byte) languageMode.getCode(), isCallback);
    }


    /**
     * 设置时间格式
     *
     * @param isReset
     * @return
     */
    public static byte[] getHourFormatBytes(boolean isReset, boolean isCallback) {

        // The isReset flag is forwarded unchanged.
        return packTool.getWriteHourFormat(isReset, isCallback);
    }

    /**
     * 血压 全天
     *
     * @param mode
     * @param frequency
     * @return
     */
    public static byte[] getBloodPressureAllDayBytes(SwithMode mode, int frequency, boolean isCallback) {

        // Frequency must be positive, but unlike the all-day heart-rate builder there is no clamp
        // at 127.
        if (frequency <= 0) {
            DebugLogger.e("DataManager", "value <= 0 ");
            return null;
        }

        return packTool.getBloodPressureAllDayBytes(mode.ordinal(), frequency, isCallback);
    }

    public static byte[] getReadBloodPressureAllDayBytes(boolean isCallback) {
        return packTool.getReadBloodPressureAllDayBytes(isCallback);
    }


    /**
     * 血压 全天 (S02)
     *
     * @return
     */
    public static byte[] getBloodPressureAllDayBytesForS02(SwithMode mode, int frequency, boolean isCallback) {

        // Same positive-only check as the non-S02 builder, routed to the S02 encoder method.
        if (frequency <= 0) {
            DebugLogger.e("DataManager", "value <= 0 ");
            return null;
        }

        return packTool.getBloodPressureAllDayBytesForS02(mode.ordinal(), frequency, isCallback);
    }

    public static byte[] getReadBloodPressureAllDayBytesForS02(boolean isCallback) {
        return packTool.getReadBloodPressureAllDayBytesForS02(isCallback);
    }

    /**
     * 血氧 全天
     *
     * @param mode
     * @param frequency
     * @return
     */
    public static byte[] getBloodOxygenAllDayBytes(SwithMode mode, int frequency, boolean isCallback) {

        // Positive-only check with no upper clamp, then passed to the encoder's BO all-day method.
        if (frequency <= 0) {
            DebugLogger.e("DataManager", "value <= 0 ");
            return null;
        }
        return packTool.getBOAllDayBytes(mode.ordinal(), frequency, isCallback);
    }

    public static byte[] getReadBloodOxygenAllDayBytes(boolean isCallback) {
        return packTool.getReadBOAllDayBytes(isCallback);
    }


    /**
     * 获得天气
     *
     * @param status
     * @param list
     * @return
     */
    public static ArrayList<byte[]> getWeatherBytes(boolean status, List<WeatherInfoBean> list, boolean isCallback) {

        // The status flag and list of weather entries are forwarded unchecked.
        return packTool.getWeatherWriteBytes(status, list, isCallback);
    }

    /**
     * 获得天气
     *
     * @return
     */
    public static ArrayList<byte[]> getWeatherBytesForSector(String cityName, int weatherStatus, int temperature, List<WeatherBean> list) {

        // This variant takes city, current status and temperature as separate values and has no
        // callback flag.
        return packTool.getWeatherWriteBytes(cityName, weatherStatus, temperature, list);
    }


    /**
     * 获得音乐显示 byte数组
     *
     * @param bean
     * @param isCallback
     * @return
     */
    public static ArrayList<byte[]> getMusicBytes(MusicInfo bean, boolean isCallback) {


        // The music bean is forwarded as given; the result can span several packets.
        return packTool.getMusicWriteBytes(bean, isCallback);
    }

    public static byte[] getNightmodeBytes(NightModeBean bean, boolean isCallback) {
        // The write and read forms differ only in which encoder overload is called: with a bean it
        // writes, without one it reads.
        return packTool.getNightmodeBytes(bean, isCallback);
    }

    public static byte[] getReadNightmodeBytes(boolean isCallback) {
        // Reads back using the beanless overload of getNightmodeBytes.
        return packTool.getNightmodeBytes(isCallback);
    }

    public static byte[] getCustomWatchface(CustomWatchfaceBean bean, boolean isCallback) {
        // Writes using the bean overload; the read form below uses the beanless overload.
        return packTool.getCustomWatchfaceBytes(bean, isCallback);
    }

    public static byte[] getReadCustomWatchface(boolean isCallback) {
        // Reads back using the beanless overload of getCustomWatchfaceBytes.
        return packTool.getCustomWatchfaceBytes(isCallback);
    }


    public static List<List<byte[]>> getWorldTimeBytes(byte type, byte formatSystem, List<WorldTimeBean> list, boolean isCallback) {

        // formatSystem is a byte in this variant.
        return packTool.getWorldTimeBytes(type, formatSystem, list, isCallback);
    }


    public static List<List<byte[]>> getWorldTimeBytesNew(byte type, short formatSystem, List<WorldTimeBean> list, boolean isCallback) {

        // Same as above, except formatSystem is a short and it goes to the encoder's New method.
        return packTool.getWorldTimeBytesNew(type, formatSystem, list, isCallback);
    }

    public static byte[] getSleepTimeBytes(SleepTimeBean bean, boolean isCallback) {
        // Writes with the bean; the read form below uses the beanless overload.
        return packTool.getSleepTimeBytes(bean, isCallback);
    }

    public static byte[] getReadSleepTimeBytes(boolean isCallback) {
        // Reads back using the beanless overload of getSleepTimeBytes.
        return packTool.getSleepTimeBytes(isCallback);
    }

    public static byte[] getSetBgWatchfaceBytes(BgWatchfaceBean bean, boolean isCallback) {
        // The background bean is forwarded unchecked.
        return packTool.getSetBgWatchfaceBytes(bean, isCallback);
    }

    //发送重置后的所有背景
    public static byte[] getResetWatchfaceBgByte(BgWatchfaceBean bean, boolean isCallback) {
        // Sends the bean through the encoder's reset-background method instead of the normal set
        // path.
        return packTool.getResetWatchfaceBgByte(bean, isCallback);
    }


    public static byte[] getReadBgWatchfaceBytes(boolean isCallback) {
        // Forwards the callback flag only.
        return packTool.getReadBgWatchfaceBytes(isCallback);

    }

    /**
     * @param index
     * @param allSendLen
     * @param bin
     * @return
     */
    public static byte[] getC0Bytes(int index, int allSendLen, int bin, byte[] rawData) {
        // Index, total length, bin and raw data are forwarded as given; none are range-checked
        // here.
        return packTool.getC0Bytes(index, allSendLen, bin, rawData);
    }

    /**
     * @param PicIndex   0;1;2;3
     * @param picPageway 0横屏，1竖屏
     * @return
     */
    public static byte[] getPicBytes(short PicIndex, short picPageway) {

        // Both shorts are forwarded unchecked; the Javadoc lists index 0–3 and layout 0 for
        // landscape, 1 for portrait.
        return packTool.getPicByte(PicIndex, picPageway);
    }


    public static byte[] readPicArrayBytes(Bitmap bitmap, short picType, short picIndex,
                                           int offset, int countLen, int crc) {

        // The bitmap and its offset, length and crc go to the encoder without any checks.
        return packTool.readPicBinary(bitmap, picType, picIndex, offset, countLen, crc);
    }

}
