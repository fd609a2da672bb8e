package com.velvitor.android.dentistpi.config;

/**
 * 支付配置
 */
public class ConstantConfig {
    /** 微信支付的APPID，取自服务器返回的支付配置 */
    public static String APPID_weixin;
}
