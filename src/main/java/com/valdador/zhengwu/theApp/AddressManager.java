/*
 * Loads key/value settings from the bundled "address.properties" asset into one static table and
 * builds request addresses by putting a prefix entry in front of a looked-up value. getInstance
 * has to run before any lookup, because every get, getUrl and getWebService reads the table that
 * the first constructed instance fills. The "host" prefix is cached after its first read, while
 * "webserviceHost" is read again on every call.
 */
package com.valdador.zhengwu.theApp;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.valdador.zhengwu.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 资源管理：读取资源文件(address.properties)
 * @项目名: ZhengWu
 */
public class AddressManager {
	// 该address。properties文件统一存储网站对应的IP地址或URL地址
	private static Properties properties;
	/**
	 * Holds the last address built by getWebService; each call overwrites it.
	 */
	public static String webService = "";
	/**
	 * Empty means not read yet, so getHost reads the "host" entry again on each call until that
	 * entry gives a non-empty value.
	 */
	private static String host = "";
	private static AddressManager instance;
	public static Application APP;

	/**
	 * The asset is opened through the static APP, so APP must be set by getInstance or
	 * setApplication before this runs.
	 */
	public AddressManager(Context c) {
		InputStream in = null;
		try {
			in = APP.getAssets().open("address.properties");
			properties = new Properties();
			properties.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			Util.closeStream(in);
		}
	}

	public static void setApplication(Application app) {
		APP = app;
	}

	public static AddressManager getInstance(Context c) {
		// The cast needs the Application object itself. APP is replaced on every call, but the
		// table is loaded only on the first.
		APP = (Application) c;

		if (instance == null)
			instance = new AddressManager(c);
		return instance;
	}

	// 根据标识获取配置值，不存在时返回默认值
	public static String get(String sign, String defaultValue) {
		return properties.getProperty(sign, defaultValue);
	}

	/**
	 * 获取url（根据接口标识获取URL地址）
	 * @param sign
	 * @return
	 */
	public static String get(String sign) {
		return properties.getProperty(sign, "");
	}

	// 获取访问的接口地址
	public static String getUrl(String sign, String defaultValue) {
		// For example, host "h/" and a value "p" for sign give "h/p"; if sign is missing,
		// defaultValue takes the place of "p".
		return getHost() + get(sign, defaultValue);
	}

	// 获取访问的接口地址
	public static String getUrl(String sign) {
		return getHost() + properties.getProperty(sign, "");
	}

	// 获取服务器的IP地址
	public static String getHost() {
		if (TextUtils.isEmpty(host)) {
			host = properties.getProperty("host", "");
		}
		return host;
	}

	/**
	 * 获取webService(获取webService的URL地址)
	 */
	public static String getWebService(String sign) {
		// Builds "webserviceHost" plus the value for sign; a missing entry adds nothing.
		webService = properties.getProperty("webserviceHost", "");
		webService = webService + properties.getProperty(sign, "");
		return webService;
	}
}
