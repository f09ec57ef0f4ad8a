/*
 * Adjusts shared, static device settings in DeviceConfigFlags from a device model name, with one
 * method per brand. Each brand method normalizes the name with toEnumName, looks it up among that
 * brand's enum constants, and returns quietly when normalization or lookup throws, so null or
 * unmatched names change nothing. A matched model clears some of flagA, flagB, flagC, flagD or
 * flagF and writes fixed numbers into slots 0 and 1 of arrayE and arrayG, or slot 1 of arrayI;
 * constants without a case fall to default and change nothing. No method here sets a flag back to
 * true, so effects from several calls add up, and a later call overwrites array slots written by
 * an earlier one. The single instance from getInstance has no state of its own; everything it
 * changes lives in DeviceConfigFlags.
 */
package com.tencent.qqdownloader.pay.utils.kapalaiadapter;

/**
 * The only field is the shared instance reference, so the brand methods do not depend on each
 * other and may be called in any order. Where two calls write the same DeviceConfigFlags slot, the
 * last call wins.
 */
public class DeviceModelConfigurator implements IMoblieModelConfig {
    /**
     * Public and non-final, so callers can read it directly; getInstance creates it lazily
     * whenever it finds it null.
     */
    public static DeviceModelConfigurator instance = null;

    /**
     * Returns the shared configurator and creates it on the first call. The null check and the
     * assignment both run under the class lock, so two threads racing through getInstance on the
     * first call end up with one object, because the second thread sees the first one's
     * assignment.
     */
    public static DeviceModelConfigurator getInstance() {
        synchronized (DeviceModelConfigurator.class) {
            if (instance == null) {
                instance = new DeviceModelConfigurator();
            }
        }
        return instance;
    }

    /**
     * Maps a Samsung model name such as "GT-I8552", normalized to "_GT_I8552", to flag changes.
     * Every matched case clears flagD or flagF, or both, and writes the matching arrayE or arrayG
     * pair.
     */
    public void applySamsungConfig(String value) {
        SAMSUNG model;
        // The try covers both normalization and lookup. A null value fails inside toEnumName, and
        // a name with no matching constant makes valueOf throw IllegalArgumentException. Either
        // way the method returns before any flag is written.
        try {
            model = SAMSUNG.valueOf(toEnumName(value));
        } catch (Exception e) {
            return;
        }
        // Each case writes its own full set of values and returns, so no case falls into another.
        // The array writes need arrayE and arrayG to hold at least two elements, and an index
        // error here would not be caught, because the switch is outside the try.
        switch (model) {
            // _GT_I8552, _GT_S7572, _GT_I8262D and _SM_G3819D share one pattern: flagD off and
            // arrayE set to {0, 3}, with flagF and arrayG left as they were.
            case _GT_I8552: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 3;
                return;
            }
            case _GT_S7572: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 3;
                return;
            }
            case _GT_I8262D: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 3;
                return;
            }
            // _GT_N7102 clears both flags like the cases after it, but writes arrayG as {0, 0}.
            // Every other Samsung case that clears flagF writes {8, 0}.
            case _GT_N7102: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                DeviceConfigFlags.arrayG[0] = 0;
                DeviceConfigFlags.arrayG[1] = 0;
                return;
            }
            case _SM_N9009: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                DeviceConfigFlags.arrayG[0] = 8;
                DeviceConfigFlags.arrayG[1] = 0;
                return;
            }
            case _GT_I9152: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                DeviceConfigFlags.arrayG[0] = 8;
                DeviceConfigFlags.arrayG[1] = 0;
                return;
            }
            // _GT_S7562I is the only Samsung case with arrayE[1] = 5, and _SM_G7108 is the only
            // one with 8; the rest use 3 or 0.
            case _GT_S7562I: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 5;
                return;
            }
            case _SCH_I959: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                DeviceConfigFlags.arrayG[0] = 8;
                DeviceConfigFlags.arrayG[1] = 0;
                return;
            }
            // _GT_I8558, _SM_N9002, _GT_I9158, _SM_G3812, _SM_G3502U and _SM_G3502 touch only
            // flagD and set arrayE to {0, 0}. flagF and arrayG keep whatever earlier calls left.
            case _GT_I8558: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                return;
            }
            case _SM_N9002: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                return;
            }
            case _SCH_I869: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                DeviceConfigFlags.arrayG[0] = 8;
                DeviceConfigFlags.arrayG[1] = 0;
                return;
            }
            case _SCH_N719: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                DeviceConfigFlags.arrayG[0] = 8;
                DeviceConfigFlags.arrayG[1] = 0;
                return;
            }
            case _GT_I9502: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                DeviceConfigFlags.arrayG[0] = 8;
                DeviceConfigFlags.arrayG[1] = 0;
                return;
            }
            case _GT_I9082: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                DeviceConfigFlags.arrayG[0] = 8;
                DeviceConfigFlags.arrayG[1] = 0;
                return;
            }
            case _SCH_I829: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                DeviceConfigFlags.arrayG[0] = 8;
                DeviceConfigFlags.arrayG[1] = 0;
                return;
            }
            case _GT_I9158: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                return;
            }
            case _SCH_I879: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                DeviceConfigFlags.arrayG[0] = 8;
                DeviceConfigFlags.arrayG[1] = 0;
                return;
            }
            case _SM_G3812: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                return;
            }
            case _SM_G7108: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 8;
                return;
            }
            // Because of upper-casing, "SM-G3502u" and "SM-G3502U" both reach _SM_G3502U, while
            // "SM-G3502" reaches the separate _SM_G3502 case; the two cases write the same values.
            case _SM_G3502U: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                return;
            }
            case _SM_G3502: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                return;
            }
            case _GT_S6352: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                DeviceConfigFlags.arrayG[0] = 8;
                DeviceConfigFlags.arrayG[1] = 0;
                return;
            }
            case _SCH_W2013: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                DeviceConfigFlags.arrayG[0] = 8;
                DeviceConfigFlags.arrayG[1] = 0;
                return;
            }
            case _SM_G3819D: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 3;
                return;
            }
            // The last three Samsung cases change only flagF and set arrayG to {8, 0}, leaving
            // flagD and arrayE alone. For example, "GT-I9082i" upper-cases to "_GT_I9082I" and
            // lands here, whereas "GT-I9082" reaches the earlier _GT_I9082 case, which also clears
            // flagD and sets arrayE to {0, 0}.
            case _SCH_I939: {
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayG[0] = 8;
                DeviceConfigFlags.arrayG[1] = 0;
                return;
            }
            case _SM_G7106: {
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayG[0] = 8;
                DeviceConfigFlags.arrayG[1] = 0;
                return;
            }
            case _GT_I9082I: {
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayG[0] = 8;
                DeviceConfigFlags.arrayG[1] = 0;
                return;
            }
            // Enum constants without a case here pass valueOf but change nothing; the default
            // branches in the other brand methods work the same way.
            default:
                return;
        }
    }

    /**
     * Applies HTC settings, and is the only method here that writes arrayI: always slot 1, always
     * 0, never slot 0. A name such as "HTC T528w" normalizes to "_HTC_T528W".
     */
    public void applyHtcConfig(String value) {
        HTC model;
        try {
            model = HTC.valueOf(toEnumName(value));
        } catch (Exception e) {
            return;
        }
        switch (model) {
            // The five labels share one body that clears only flagB, so these models behave
            // identically and leave every other flag and array slot unchanged.
            case _HTC_T328T:
            case _HTC_T528T:
            case _HTC_T528W:
            case _HTC_INCREDIBLE_S:
            case _HTC_EVO_3D_X515m:
                DeviceConfigFlags.flagB = false;
                return;
            // _HTC_T328W is the broadest HTC case. Besides flagB it clears flagD and flagF, sets
            // arrayE to {0, 7} and arrayG to {7, 7}, and sets arrayI[1] to 0.
            case _HTC_T328W: {
                DeviceConfigFlags.flagB = false;
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 7;
                DeviceConfigFlags.arrayG[0] = 7;
                DeviceConfigFlags.arrayG[1] = 7;
                DeviceConfigFlags.arrayI[1] = 0;
                return;
            }
            // _HTC_D816W and _HTC_T528D leave flagB as it was, while _HTC_T328D clears it.
            // _HTC_D816W writes arrayG as {7, 7}; _HTC_T328D and _HTC_T528D write {8, 7}.
            case _HTC_D816W: {
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayG[0] = 7;
                DeviceConfigFlags.arrayG[1] = 7;
                DeviceConfigFlags.arrayI[1] = 0;
                return;
            }
            case _HTC_T328D: {
                DeviceConfigFlags.flagB = false;
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayG[0] = 8;
                DeviceConfigFlags.arrayG[1] = 7;
                DeviceConfigFlags.arrayI[1] = 0;
                return;
            }
            case _HTC_T528D: {
                DeviceConfigFlags.flagF = false;
                DeviceConfigFlags.arrayG[0] = 8;
                DeviceConfigFlags.arrayG[1] = 7;
                DeviceConfigFlags.arrayI[1] = 0;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Looks up the normalized name in MOTOROLA and discards the result, so no flag changes whether
     * the lookup succeeds or throws.
     */
    public void applyMotorolaConfig(String value) {
        try {
            MOTOROLA.valueOf(toEnumName(value));
        } catch (Exception e) {
        }
    }

    /**
     * Every matched Huawei case clears flagD, sets arrayE[0] to 0 and sets arrayE[1] to 0, 1, 3 or
     * 5; flagF and the other arrays are never touched. For example, "HUAWEI G610-U00" becomes
     * "_HUAWEI_G610_U00" and gets arrayE[1] = 3, while "HUAWEI G610-T11" differs only in its
     * suffix and gets 1.
     */
    public void applyHuaweiConfig(String value) {
        HUAWEI model;
        try {
            model = HUAWEI.valueOf(toEnumName(value));
        } catch (Exception e) {
            return;
        }
        switch (model) {
            // _HUAWEI_Y511_T00 is the only Huawei case that writes 0 into arrayE[1].
            case _HUAWEI_Y511_T00: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                return;
            }
            // toEnumName adds only "_", never a brand word, so "H30-T00" matches _H30_T00 as
            // written. "HUAWEI H30-T00" would become "_HUAWEI_H30_T00", which has no case in this
            // switch.
            case _H30_T00: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 3;
                return;
            }
            case _HUAWEI_G520_0000: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 3;
                return;
            }
            case _HUAWEI_G610_U00: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 3;
                return;
            }
            case _HUAWEI_G610_T11: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _H30_U10: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _HUAWEI_P6_C00: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 3;
                return;
            }
            case _H30_T10: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _HUAWEI_A199: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 5;
                return;
            }
            case _HUAWEI_Y321_C00: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 5;
                return;
            }
            case _HUAWEI_C8813D: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 3;
                return;
            }
            case _HUAWEI_U8825D: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 5;
                return;
            }
            case _HUAWEI_Y325_T00: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _HUAWEI_G610_C00: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 3;
                return;
            }
            case _HUAWEI_Y320_T00: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 5;
                return;
            }
            case _HUAWEI_G750_T00: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Only _ZTE_V889D has an effect, clearing flagB; every other ZTE constant reaches default.
     */
    public void applyZteConfig(String value) {
        ZTE model;
        try {
            model = ZTE.valueOf(toEnumName(value));
        } catch (Exception e) {
            return;
        }
        switch (model) {
            case _ZTE_V889D:
                DeviceConfigFlags.flagB = false;
                return;
            default:
                return;
        }
    }

    /**
     * Like applyMotorolaConfig, discards the HISENSE lookup, so DeviceConfigFlags stays unchanged
     * whether the lookup succeeds or fails.
     */
    public void applyHisenseConfig(String value) {
        try {
            HISENSE.valueOf(toEnumName(value));
        } catch (Exception e) {
        }
    }

    /**
     * _MI_1S is the only case in the class that writes flagA. The name "2013022" normalizes to
     * "_2013022"; the leading underscore from toEnumName is what lets a name starting with a digit
     * match a constant.
     */
    public void applyXiaomiConfig(String value) {
        XIAOMI model;
        try {
            model = XIAOMI.valueOf(toEnumName(value));
        } catch (Exception e) {
            return;
        }
        switch (model) {
            case _MI_1S:
                DeviceConfigFlags.flagA = false;
                return;
            case _2013022: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            // _HM_1SC is the one Xiaomi case with a nonzero arrayE[0], writing {3, 3}; the other
            // two arrayE cases write {0, 1}.
            case _HM_1SC: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 3;
                DeviceConfigFlags.arrayE[1] = 3;
                return;
            }
            case _HM_NOTE_1TD: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            default:
                return;
        }
    }

    /**
     * The MEIZU lookup is made only for its result, which is then dropped, so no setting changes
     * for any input.
     */
    public void applyMeizuConfig(String value) {
        try {
            MEIZU.valueOf(toEnumName(value));
        } catch (Exception e) {
        }
    }

    /**
     * All three Alps cases write the same values: flagD off and arrayE set to {0, 1}.
     */
    public void applyAlpsConfig(String value) {
        ALPS model;
        try {
            model = ALPS.valueOf(toEnumName(value));
        } catch (Exception e) {
            return;
        }
        switch (model) {
            case _R811: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _R801: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _U701: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Only the K_TOUCH lookup runs, and its outcome is ignored, so a match, a miss and a null name
     * all leave DeviceConfigFlags as it was.
     */
    public void applyKTouchConfig(String value) {
        try {
            K_TOUCH.valueOf(toEnumName(value));
        } catch (Exception e) {
        }
    }

    /**
     * Coolpad cases write arrayE as {0, 1}, except {2, 2} for _COOLPAD_8079 and _COOLPAD_8076D and
     * {0, 6} for _COOLPAD_7270. Spacing matters: "Coolpad7295" gives "_COOLPAD7295", which has a
     * case, while "Coolpad 7295" gives "_COOLPAD_7295", which has none, and "Coolpad 7295C" gives
     * "_COOLPAD_7295C".
     */
    public void applyCoolpadConfig(String value) {
        COOLPAD model;
        try {
            model = COOLPAD.valueOf(toEnumName(value));
        } catch (Exception e) {
            return;
        }
        switch (model) {
            case _COOLPAD_8297: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _COOLPAD_8079: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 2;
                DeviceConfigFlags.arrayE[1] = 2;
                return;
            }
            case _COOLPAD_7296: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _COOLPAD_7295C: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _COOLPAD_7295A: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _COOLPAD_8076D: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 2;
                DeviceConfigFlags.arrayE[1] = 2;
                return;
            }
            case _COOLPAD7295: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            // A bare "8720" normalizes to "_8720" and matches here. "Coolpad 8720" would instead
            // become "_COOLPAD_8720", which this switch does not list.
            case _8720: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _COOLPAD_7270: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 6;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Lenovo cases write arrayE as {0, 1}, except _LENOVO_A390T and _LENOVO_A278T, which write {2,
     * 2}. "Lenovo S890" and "S890" reach separate constants, _LENOVO_S890 and _S890, with the same
     * values; likewise "Lenovo A820" and "Lenovo A820t" reach _LENOVO_A820 and _LENOVO_A820T.
     */
    public void applyLenovoConfig(String value) {
        LENOVO model;
        try {
            model = LENOVO.valueOf(toEnumName(value));
        } catch (Exception e) {
            return;
        }
        switch (model) {
            case _LENOVO_A390T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 2;
                DeviceConfigFlags.arrayE[1] = 2;
                return;
            }
            case _LENOVO_A630T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _LENOVO_A308T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _LENOVO_A820T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _LENOVO_A850: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _LENOVO_A670T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _LENOVO_A278T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 2;
                DeviceConfigFlags.arrayE[1] = 2;
                return;
            }
            case _LENOVO_S720: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _LENOVO_A789: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _S890: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _LENOVO_S890: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _LENOVO_A820: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Every BBK case clears flagD and sets arrayE to {0, 1}. Four of them, _VIVO_S7T, _VIVO_X1ST,
     * _VIVO_S11T and _VIVO_Y3T, also clear flagC.
     */
    public void applyBbkConfig(String value) {
        BBK model;
        try {
            model = BBK.valueOf(toEnumName(value));
        } catch (Exception e) {
            return;
        }
        switch (model) {
            case _VIVO_Y11: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _VIVO_Y17T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _VIVO_Y11I_T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _VIVO_Y15T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            // "vivo S7t" upper-cases to "_VIVO_S7T" and lands here, clearing flagC as well. "vivo
            // S7" reaches _VIVO_S7 below and leaves flagC alone.
            case _VIVO_S7T: {
                DeviceConfigFlags.flagC = false;
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _VIVO_X1ST: {
                DeviceConfigFlags.flagC = false;
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _VIVO_Y13: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _VIVO_S7: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _VIVO_Y19T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _VIVO_S11T: {
                DeviceConfigFlags.flagC = false;
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _VIVO_Y3T: {
                DeviceConfigFlags.flagC = false;
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _VIVO_Y20T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _VIVO_S9: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            default:
                return;
        }
    }

    /**
     * _S39H follows the pattern of flagD off and arrayE set to {0, 1}. _MT15I, _LT26I and _LT26II
     * share one body that clears only flagB. "LT26i" and "LT26ii" normalize to "_LT26I" and
     * "_LT26II", two distinct labels with the same effect.
     */
    public void applySonyConfig(String value) {
        SONY model;
        try {
            model = SONY.valueOf(toEnumName(value));
        } catch (Exception e) {
            return;
        }
        switch (model) {
            case _S39H: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _MT15I:
            case _LT26I:
            case _LT26II:
                DeviceConfigFlags.flagB = false;
                return;
            default:
                return;
        }
    }

    /**
     * Every Oppo case clears flagD and sets arrayE[0] to 0. _R827T, _R829T and _R833T set
     * arrayE[1] to 0, and the other seven set it to 1.
     */
    public void applyOppoConfig(String value) {
        OPPO model;
        try {
            model = OPPO.valueOf(toEnumName(value));
        } catch (Exception e) {
            return;
        }
        switch (model) {
            case _R821T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _R819T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _R831T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _R827T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                return;
            }
            case _R829T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                return;
            }
            case _R815T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _R823T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _U707T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _R833T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 0;
                return;
            }
            case _R813T: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Both Gionee cases write identical values: flagD off and arrayE set to {0, 1}.
     */
    public void applyGioneeConfig(String value) {
        GIONEE model;
        try {
            model = GIONEE.valueOf(toEnumName(value));
        } catch (Exception e) {
            return;
        }
        switch (model) {
            case _V182: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            case _GN137: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 1;
                return;
            }
            default:
                return;
        }
    }

    /**
     * BBK and Yulong are the only brands that clear flagC; here it happens for four bare numeric
     * names, such as "8020" becoming "_8020". _COOLPAD_5950 is a case only in this switch, not in
     * applyCoolpadConfig, so a "Coolpad 5950" name takes effect only when passed here, which
     * writes arrayE as {0, 6}.
     */
    public void applyYulongConfig(String value) {
        YULONG model;
        try {
            model = YULONG.valueOf(toEnumName(value));
        } catch (Exception e) {
            return;
        }
        switch (model) {
            case _8020:
            case _8022:
            case _8060:
            case _5860A:
                DeviceConfigFlags.flagC = false;
                return;
            case _COOLPAD_5950: {
                DeviceConfigFlags.flagD = false;
                DeviceConfigFlags.arrayE[0] = 0;
                DeviceConfigFlags.arrayE[1] = 6;
                return;
            }
            default:
                return;
        }
    }

    // Turns a model name into its enum constant name: dashes and whitespace become '_', upper-cased, '_' prefixed.
    public String toEnumName(String value) {
        // The leading "_" lets a name that starts with a digit, such as "8720", become "_8720", a
        // valid Java identifier; every enum constant in the switches above has the same prefix.
        StringBuffer sb = new StringBuffer();
        sb.append("_");
        // Every dash and every whitespace character becomes '_', so "Lenovo A820" gives
        // "LENOVO_A820". Other punctuation such as '.' or '+' is kept, and such a name then
        // matches no enum constant. Upper-casing is locale-neutral, so 'i' becomes 'I' on any device.
        sb.append(value.replaceAll("[-\\s]", "_").toUpperCase(java.util.Locale.ROOT));
        // A null value makes replaceAll throw NullPointerException. The apply methods catch it,
        // but any other caller gets the exception.
        return sb.toString();
    }
}
