package com.velvitor.android.dentistpi.config;

/**
 * 全局常量
 */
public class Constance {
    /** 本机IP，应用启动和退出时取得 */
    public static String MALOIP = "";
    /** 微信支付中的订单号，ActPayment写入，WXPayEntryActivity读取 */
    public static String WX_ORDER_NO;
    /** 微信开放平台的APPID */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /** Intent中问题ID的键 */
    public static final String HOME_CATS_6 = "home_cats_6";
}
