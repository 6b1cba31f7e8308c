package com.valdador.zhengwu.main.utils;

import android.content.Context;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class NetWorkUtils {

    /**
     * 拼接完整地址：相对地址接在link之后，完整地址原样返回
     */
    public static String getUrl(String link, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        if (link.endsWith("/") && url.startsWith("/")) {
            return link + url.substring(1);
        }
        if (!link.endsWith("/") && !url.startsWith("/")) {
            return link + "/" + url;
        }
        return link + url;
    }

    /**
     * 获取本机的IPv4地址
     */
    public static String getLocalIpAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }
}
