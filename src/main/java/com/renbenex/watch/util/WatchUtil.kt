/*
 * Resolves a watch model name to the factory, the concrete Watch object and the SDK label that
 * handle it, and translates sport type codes between S-06 numbering and the app's. Every name
 * lookup lowercases the input with Locale.ROOT, so input casing does not matter and device locale
 * rules cannot alter letters. getWatchFactory and getWatchSdkType test the same four private name
 * lists in the same order, so the label for a name always pairs with the factory chosen, while
 * getWatch uses a separate name table. The companion holds one shared instance, created on first
 * request, and a public list of display names.
 */
package com.renbenex.watch.util

import com.renbenex.watch.factory.Watch1Factory
import com.renbenex.watch.factory.Watch2Factory
import com.renbenex.watch.factory.Watch3Factory
import com.renbenex.watch.factory.Watch4Factory
import com.renbenex.watch.factory.WatchFactory
import com.renbenex.watch.watch.BSmartWatch
import com.renbenex.watch.watch.BenficaWatch
import com.renbenex.watch.watch.M01CrystalLightWatch
import com.renbenex.watch.watch.M01CrystalWatch
import com.renbenex.watch.watch.M01Watch
import com.renbenex.watch.watch.M02ExtWatch
import com.renbenex.watch.watch.M02Watch
import com.renbenex.watch.watch.M03Watch
import com.renbenex.watch.watch.M04Watch
import com.renbenex.watch.watch.S01Watch
import com.renbenex.watch.watch.S02Watch
import com.renbenex.watch.watch.S03ProLightWatch
import com.renbenex.watch.watch.S03ProWatch
import com.renbenex.watch.watch.S03RenewWatch
import com.renbenex.watch.watch.S03Watch
import com.renbenex.watch.watch.S03Wr3ATMWatch
import com.renbenex.watch.watch.S03Wr5ATMWatch
import com.renbenex.watch.watch.S04ColoursWatch
import com.renbenex.watch.watch.S04Watch
import com.renbenex.watch.watch.S05Watch
import com.renbenex.watch.watch.S06Watch
import com.renbenex.watch.watch.S07Watch
import com.renbenex.watch.watch.Watch
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class WatchUtil {

    companion object {
        @Volatile
        @JvmField var instance: WatchUtil? = null

        /**
         * The outer null test skips the lock once an instance exists; the inner test, made while
         * holding the WatchUtil class lock, stops two threads that both saw null from each
         * building an instance.
         */
        fun getInstance(): WatchUtil? {
            if (instance == null) {
                synchronized(WatchUtil::class.java) {
                    if (instance == null) {
                        instance = createInstance()
                    }
                }
            }
            return instance
        }

        private fun createInstance(): WatchUtil {
            return WatchUtil()
        }

        /**
         * Display names in mixed case, with several spellings of the S-06, S-07 and BA X18 models.
         * This list is separate from the private lookup lists, so adding a name here does not make
         * getWatchFactory, getWatch or getWatchSdkType recognise it.
         */
        var allWatchName: ArrayList<String> = arrayListOf(
            "SECTOR S-04",
            "S-04 COLOURS",
            "SECTOR S-05",
            "RENBENEX M-01",
            "M-01 CRYSTAL",
            "M-01 CRYSTAL LIGHT",
            "RENBENEX M-03",
            "B-SMART",
            "SECTOR S-02",
            "SECTOR S-03",
            "SECTOR S-03 RENEW",
            "RENBENEX M-02",
            "RENBENEX M-02 EXT",
            "S-03 PRO LIGHT",
            "SECTOR S-01",
            "SECTOR S-03 PRO",
            "SECTOR S-03 WR 3ATM",
            "SECTOR S-03 WR 5ATM",
            "Benfica Smartwatch",
            "RENBENEX M-04",
            "ZL94",
            "S-06", "sector s-06", "SECTOR S-06", "BA X18", "ba x18",
            "SECTOR S-07", "sector s-07", "S-07", "s-07"
        )
    }

    /**
     * Names served by Watch1Factory and labelled "sdk3". Entries must be lowercase because lookups
     * compare the lowercased input by exact equality, e.g. "B-Smart" becomes "b-smart" and
     * matches.
     */
    private val factory1Watches =
        arrayListOf(
            "sector s-04",
            "s-04 colours",
            "sector s-05",
            "renbenex m-01",
            "m-01 crystal",
            "m-01 crystal light",
            "renbenex m-03",
            "b-smart"
        )

    /**
     * Names served by Watch2Factory and labelled "sdk2"; tested only after factory1Watches misses,
     * so a name added to both lists would resolve to factory 1.
     */
    private val factory2Watches =
        arrayListOf(
            "sector s-02",
            "sector s-03",
            "sector s-03 renew",
            "renbenex m-02",
            "renbenex m-02 ext",
            "s-03 pro light",
            "sector s-03 wr 3atm",
            "benfica smartwatch",
            "sector s-03 wr 5atm",
            "renbenex m-04"
        )

    /**
     * Names served by Watch3Factory and labelled "sd1"; matching is exact, so "sector s-03 pro" is
     * not caught by the shorter "sector s-03" in factory2Watches.
     */
    private val factory3Watches =
        arrayListOf(
            "sector s-01",
            "sector s-03 pro"
        )

    /**
     * Names served by Watch4Factory and labelled "sdk4", built on first use by either lookup
     * method; mode NONE means no lock guards that first build. Because input is lowercased, a
     * caller's "SECTOR S-06" matches the "sector s-06" entry.
     */
    private val facrory4Watchers by lazy(LazyThreadSafetyMode.NONE) {
        arrayListOf(
            "ZL94",
            "zl94",
            "SECTOR S-06",
            "sector s-06",
            "S-06", "s-06", "ba x18",
            "SECTOR S-07",
            "sector s-07",
            "S-07", "s-07"
        )
    }


    /**
     * Returns a new factory for the first list, in order 1 to 4, that contains the lowercased
     * name, or null when none does. Example: "Sector S-03 Pro" becomes "sector s-03 pro", misses
     * lists 1 and 2, and is found in list 3, giving a Watch3Factory.
     */
    fun getWatchFactory(watchName: String): WatchFactory? {
        var factoryType: WatchFactory? = null

        var watchNameDes = watchName.lowercase(Locale.ROOT)
        if (factory1Watches.contains(watchNameDes)) {
            factoryType = Watch1Factory()

        } else if (factory2Watches.contains(watchNameDes)) {
            factoryType = Watch2Factory()
        } else if (factory3Watches.contains(watchNameDes)) {
            factoryType = Watch3Factory()
        } else if (facrory4Watchers.contains(watchNameDes)) {
            factoryType = Watch4Factory()
        }

        return factoryType

    }


    /**
     * Builds a new Watch for the lowercased name by exact match below, or returns null when no
     * branch matches. Aliases can share a class: "zl94" and "s-06" give S06Watch, "s-07" and "ba
     * x18" give S07Watch. This table is independent of the factory lists, so a new model must be
     * added here and to one of those lists for both to resolve.
     */
    fun getWatch(watchName: String): Watch? {
        var watch: Watch? = null

        when (watchName.lowercase(Locale.ROOT)) {
            "sector s-01" -> {
                watch = S01Watch()
            }

            "sector s-02" -> {
                watch = S02Watch()
            }

            "sector s-03" -> {
                watch = S03Watch()
            }

            "sector s-04" -> {
                watch = S04Watch()
            }

            "sector s-05" -> {
                watch = S05Watch()
            }

            "sector s-06" -> {
                watch = S06Watch()
            }

            "sector s-07" -> {
                watch = S07Watch()
            }

            "sector s-03 renew" -> {
                watch = S03RenewWatch()
            }

            "sector s-03 wr 3atm" -> {
                watch = S03Wr3ATMWatch()
            }

            "sector s-03 wr 5atm" -> {
                watch = S03Wr5ATMWatch()
            }

            "sector s-03 pro" -> {
                watch = S03ProWatch()
            }

            "renbenex m-01" -> {
                watch = M01Watch()
            }

            "renbenex m-02" -> {
                watch = M02Watch()
            }

            "renbenex m-02 ext" -> {
                watch = M02ExtWatch()
            }

            "renbenex m-03" -> {
                watch = M03Watch()
            }

            "renbenex m-04" -> {
                watch = M04Watch()
            }

            "m-01 crystal" -> {
                watch = M01CrystalWatch()
            }

            "m-01 crystal light" -> {
                watch = M01CrystalLightWatch()
            }

            "s-04 colours" -> {
                watch = S04ColoursWatch()
            }

            "b-smart" -> {
                watch = BSmartWatch()
            }

            "zl94" -> {
                watch = S06Watch()
            }

            "s-06" -> {
                watch = S06Watch()
            }

            "s-07" -> {
                watch = S07Watch()
            }

            "S-07" -> {
                watch = S07Watch()
            }

            "SECTOR S-07" -> {
                watch = S07Watch()
            }

            "BA X18" -> {
                watch = S07Watch()
            }

            "ba x18" -> {
                watch = S07Watch()
            }

            "benfica smartwatch" -> {
                watch = BenficaWatch()
            }

            "s-03 pro light" -> {
                watch = S03ProLightWatch()
            }

        }
        return watch
    }

    /**
     * Uses the same lists and order as getWatchFactory: list 1 gives "sdk3", list 2 "sdk2", list 3
     * "sd1", list 4 "sdk4", and an unknown name gives an empty string instead of null. Example:
     * "Renbenex M-01" matches list 1, pairing "sdk3" with Watch1Factory.
     */
    fun getWatchSdkType(watchName: String): String {
        var factoryType = ""

        var watchNameDes = watchName.lowercase(Locale.ROOT)
        if (factory1Watches.contains(watchNameDes)) {
            factoryType = "sdk3"

        } else if (factory2Watches.contains(watchNameDes)) {
            factoryType = "sdk2"
        } else if (factory3Watches.contains(watchNameDes)) {
            factoryType = "sd1"
        } else if (facrory4Watchers.contains(watchNameDes)) {
            factoryType = "sdk4"
        }

        return factoryType
    }

    // Maps an S-06 sport type to the app's sport type; unknown types map to 1.
    fun getS06SprotTypeToSportType(sprotType: Int): Int {
        // Code 0 and every code without a branch, such as 4 or 7, both return 1, so callers cannot
        // tell them apart. Branches are not in numeric order (58 follows 60, 85 follows 118), so
        // search the whole list before adding a code; with repeated constants only the first
        // matching branch runs.
        var sportType = 1
        when (sprotType) {
            0 -> {
                sportType = 1
            }

            1 -> {
                sportType = 2
            }

            2 -> {
                sportType = 3
            }

            3 -> {
                sportType = 8
            }

            5 -> {
                sportType = 5
            }

            6 -> {
                sportType = 6
            }

            8 -> {
                sportType = 26
            }

            9 -> {
                sportType = 15
            }

            10 -> {
                sportType = 38
            }

            11 -> {
                sportType = 24
            }

            12 -> {
                sportType = 7
            }

            14 -> {
                sportType = 22
            }

            15 -> {
                sportType = 18
            }

            16 -> {
                sportType = 11
            }

            17 -> {
                sportType = 13
            }

            18 -> {
                sportType = 10
            }

            19 -> {
                sportType = 37
            }

            20 -> {
                sportType = 59
            }

            21 -> {
                sportType = 61
            }

            24 -> {
                sportType = 39
            }

            27 -> {
                sportType = 9
            }

            28 -> {
                sportType = 21
            }

            // App type 4 comes from S-06 code 50; S-06 code 4 has no branch and returns 1.
            50 -> {
                sportType = 4
            }

            51 -> {
                sportType = 55
            }

            60 -> {
                sportType = 20
            }

            58 -> {
                sportType = 57
            }

            62 -> {
                sportType = 54
            }

            65 -> {
                sportType = 41
            }

            67 -> {
                sportType = 49
            }

            74 -> {
                sportType = 51
            }

            78 -> {
                sportType = 25
            }

            88 -> {
                sportType = 19
            }

            117 -> {
                sportType = 50
            }

            118 -> {
                sportType = 52
            }

            85 -> {
                sportType = 58
            }

            89 -> {
                sportType = 60
            }

            99 -> {
                sportType = 45
            }

            104 -> {
                sportType = 56
            }

            110 -> {
                sportType = 40
            }

            114 -> {
                sportType = 27
            }

            93 -> {
                sportType = 28
            }

            94 -> {
                sportType = 44
            }

            95 -> {
                sportType = 30
            }

            96 -> {
                sportType = 31
            }

            97 -> {
                sportType = 53
            }
        }
        return sportType
    }

    /**
     * Reverses only four of the mappings above: app types 1, 2, 3 and 26 give 0, 1, 2 and 8. Any
     * other type returns 0, the same byte as type 1, so round trips can lose the code: S-06 code 3
     * becomes app type 8, which comes back as 0.
     */
    fun getSportIdForS06(sportId: Int): Byte {
        var sportIdVal: Byte = 0
        when (sportId) {
            1 -> {
                sportIdVal = 0
            }
            2 -> {
                sportIdVal = 1
            }
            3 -> {
                sportIdVal = 2
            }
            26 -> {
                sportIdVal = 8
            }
        }
        return sportIdVal
    }

}
