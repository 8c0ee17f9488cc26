package com.android.mltcode.blecorelib.mode;

public enum SportsMode {
    /**
     * 走路
     */
    WALK,
    /**
     * 跑步
     */
    RUNNING,
    /**
     * 骑行
     */
    RIDING,
    /**
     * 登山
     */
    MOUNTAINEERING,
    /**
     * 网球
     */
    TENNIS,
    /**
     * 跳舞
     */
    DANCING,
    /**
     * 跳绳
     */
    SKIPPING_ROPE,
    /**
     * 跑步机
     */
    TREADMILL,
    /**
     * 篮球
     */
    BASKETBALL,
    /**
     * 羽毛球
     */
    BADMINTON,
    /**
     * 健身
     */
    FITNESS,
    /**
     * 健身车
     */
    SPINNING_BIKE,
    /**
     * 足球
     */
    FOOTBALL,
    /**
     * 瑜伽
     */
    YOGA,
    /**
     * 乒乓球
     */
    TABLE_TENNIS_BALL,
    /**
     * 开合跳
     */
    JUMPING_JACK,
    /**
     * 爬山
     */
    CLIMBING,
    /**
     * 游泳
     */
    SWIMMING,
    /**
     * 划船
     */
    ROWING,
    /**
     * 滑冰
     */
    SKATING,
    /**
     * 高山滑雪
     */
    ALPINESKIING,
    /**
     * 椭圆机
     */
    ELLIPTICAL_TRAINING,
    /**
     * 划船机
     */
    ROWING_MACHINE,
    /**
     * 冲浪
     */
    SURFING,
    /**
     * 棒球
     */
    BASEBALL,
    /**
     * 英式橄榄球
     */
    RUGBY,
    /**
     * 板球
     */
    CRICKET,
    /**
     * 排球
     */
    VOLLEYBALL,
    /**
     * 冰球
     */
    ICE_HOCKEY,
    /**
     * 高尔夫
     */
    GOLF,
    /**
     * 拳击
     */
    BOXING,
    /**
     * 跆拳道
     */
    TAEKWONDO,
    /**
     * 空手道
     */
    KARATE,
    /**
     * 踢拳
     */
    KICKING_BOXING,
    /**
     * 帕德尔网球
     */
    PADEL,
    /**
     * 柔道
     */
    JUDO,
    /**
     * 仰卧起坐
     */
    SIT_UPS,

    STRENGTH_TRAINING,

    CORE_TRAINING,

    HIIT,

    PLANKING,

    PULL_UP,

    PUSH_UP,

    BOULDERING,

    TRAMPOLINE,

    AEROBICS

}
