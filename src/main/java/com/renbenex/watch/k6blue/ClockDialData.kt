/*
 * Holds the fixed option tables for a clock-face editor: text colors, where the time sits, and
 * what is shown above and below it. The singleton's init block fills each mutable list once, on
 * first access. Every reader therefore sees the same list instances, and any caller that adds or
 * removes entries changes them for all other readers.
 */
package com.renbenex.watch.k6blue

import com.renbenex.watch.R
import com.renbenex.watch.k6blue.bean.ClockDialOtherData
import com.renbenex.watch.k6blue.bean.ClockDialTextColorBean

object  ClockDialData{

    //标题颜色
    val TEXT_COLORS : MutableList<ClockDialTextColorBean> = mutableListOf()

    //时间位置
    val TIME_POSITIONS : MutableList<ClockDialOtherData> = mutableListOf()

    //顶部信息
    val ABOVE_TIMES : MutableList<ClockDialOtherData> = mutableListOf()

    //底部信息
    val BELOW_TIMES : MutableList<ClockDialOtherData> = mutableListOf()


    /**
     * Entries are added in a fixed order, so a list index always maps to the same option for as
     * long as no caller edits these lists.
     */
    init{
        // Nine color entries, each a raw Int handed to the bean as is.
        TEXT_COLORS.add(ClockDialTextColorBean(-0x1))
        TEXT_COLORS.add(ClockDialTextColorBean(-0xfffff6))
        TEXT_COLORS.add(ClockDialTextColorBean(-0xd22ca))
        TEXT_COLORS.add(ClockDialTextColorBean(-0x1fd0e9))
        TEXT_COLORS.add(ClockDialTextColorBean(-0x177375))
        TEXT_COLORS.add(ClockDialTextColorBean(-0x9c6557))
        TEXT_COLORS.add(ClockDialTextColorBean(-0xfae40c))
        TEXT_COLORS.add(ClockDialTextColorBean(-0x54171a))
        TEXT_COLORS.add(ClockDialTextColorBean(-0x7805d6))


        // Two time positions, with ids 0 and 1, paired with the above and below label strings.
        TIME_POSITIONS.add(ClockDialOtherData(0,R.string.above))
        TIME_POSITIONS.add(ClockDialOtherData(1,R.string.below))

        // The ids are 0, 1, 2, 4 and 8, so every non-zero id is a distinct power of two. The none
        // and date entries pass 0 as the last argument, while the others pass an icon resource.
        ABOVE_TIMES.add(ClockDialOtherData(0,R.string.none,"",0))
        ABOVE_TIMES.add(ClockDialOtherData(1, R.string.date,"1/1",0))
        ABOVE_TIMES.add(ClockDialOtherData(2,R.string.sleep_capital,"00h00m",R.mipmap.watch_sleep))
        ABOVE_TIMES.add(ClockDialOtherData(4, R.string.heart,"000",R.mipmap.watch_heartrate))
        ABOVE_TIMES.add(ClockDialOtherData(8, R.string.step,"0",R.mipmap.watch_steps))

        // The none and date entries here omit the fourth argument and rely on the bean's default
        // for it.
        BELOW_TIMES.add(ClockDialOtherData(0,R.string.none,""))
        BELOW_TIMES.add(ClockDialOtherData(1,R.string.date,"1/1"))
        BELOW_TIMES.add(ClockDialOtherData(2,R.string.sleep_capital,"00h00m",R.mipmap.watch_sleep))
        BELOW_TIMES.add(ClockDialOtherData(4,R.string.heart,"000",R.mipmap.watch_heartrate))
        BELOW_TIMES.add(ClockDialOtherData(8,R.string.step,"0",R.mipmap.watch_steps))
    }
}
