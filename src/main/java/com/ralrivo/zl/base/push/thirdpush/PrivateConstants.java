/*
 * Holds constants for each third-party push channel: one numeric business ID per vendor, plus the
 * app ID, key or secret strings that vendor's channel takes.
 */
package com.ralrivo.zl.base.push.thirdpush;

/**
 * 第三方推送通道常量
 */

public class PrivateConstants {

    /** 小米推送业务ID */
    public static final long   XM_PUSH_BUZID = 13310;

    /** 小米推送必要数据 */
    public static final String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";
    public static final String XM_PUSH_APPKEY= "YOUR_XM_PUSH_APPKEY";


    /** 魅族推送必要数据 */
    public static final long   MZ_PUSH_BUZID = 13312;
    public static final String MZ_PUSH_APPID = "YOUR_MZ_PUSH_APPID";
    public static final String MZ_PUSH_APPKEY= "YOUR_MZ_PUSH_APPKEY";

    /** OPPO推送 */
    public static final long    OPPO_PUSH_BUZID = 13314L;
    /**
     * OPPO takes a key and a secret instead of an app ID.
     */
    public static final String  OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";
    public static final String  OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET";


    /** Google Firebase 推送必要数据 */
    public static final long GOOGLE_FCM_PUSH_BUZID = 0;

    /** VIVO 推送 */
    public static final long    VIVO_PUSH_BUZID = 13313;
    public static final String  VIVO_PUSH_APPID = "YOUR_VIVO_PUSH_APPID";
    public static final String  VIVO_PUSH_APPKEY= "YOUR_VIVO_PUSH_APPKEY";

    /** HW 推送 */
    public static final long    HW_PUSH_BUZID = 13311;
    /**
     * Huawei has an app ID only, with no key.
     */
    public static final String  HW_PUSH_APPID = "YOUR_HW_PUSH_APPID";

    /** Bugly 配置信息*/
    public final static String BUGLY_APPID = "";

}
