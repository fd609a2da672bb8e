/*
 * Network connection kinds: Wi-Fi, mobile data, or none.
 */
package com.lf.tempcore.tempEnum;

public enum TempNetType {
    NET_WIFI, NET_MOBILE, NET_NONE
}
