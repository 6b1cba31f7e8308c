/*
 * Static helpers shared across the app: closing streams, taking the last segment of a path,
 * showing toasts, Base64-encoding UTF-8 text, empty checks for lists, strings and Integers,
 * joining lists, and deleting a folder's contents. The toast helpers draw their context from
 * AddressManager.APP, so that field must be set before they are called.
 */
package com.valdador.zhengwu.util;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.valdador.zhengwu.theApp.AddressManager;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class Util {

	public static final String EMPTY = "";

	/**
	 * A null argument is ignored, and an IOException is logged instead of thrown, so callers can
	 * use this in finally blocks.
	 */
	public static void closeStream(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				Log.e("error", e.getMessage());
			} finally {
				if (closeable != null)
					try {
						closeable.close();
					} catch (IOException e) {
						Log.e("error", e.getMessage());
					}
			}
		}
	}

	/**
	 * For example, "a/b/c.png" gives lastIndexOf 3, then index 4 < 9, so the result is "c.png".
	 * With no slash, index becomes 0 and the whole string comes back. For "a/", index 2 equals the
	 * length, so "a/" comes back unchanged.
	 */
	public static String getPathFileName(String url) {
		int index = url.lastIndexOf("/");
		// +1 跳过 ”/“
		index++;
		// 只保留最后一个“/”之后的部分
		if (index < url.length()) {
			url = url.substring(index, url.length());
		}
		return url;
	}

	public static void toastMsg(String msg) {
		Toast.makeText(AddressManager.APP, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The int overload takes a string resource ID and shows a long toast; the String overload
	 * shows a short one.
	 */
	public static void toastMsg(int msg) {
		Toast.makeText(AddressManager.APP, msg, Toast.LENGTH_LONG).show();
	}

	/**
	 * utf-8编码的base64加密的string
	 * @param str
	 * @return
	 */
	public static String base64_encode(String str){
		String base64encode ="";
		if (TextUtils.isEmpty(str)){

			return base64encode;

		}
		try {
			// Base64.DEFAULT breaks the output into lines and ends it with a newline. Callers that
			// compare or embed the result must allow for that.
			base64encode = Base64.encodeToString(str.getBytes("UTF-8"), Base64.DEFAULT);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return base64encode;

	}

	public static boolean isEmpty(List list){
		return null == list || list.size() == 0;
	}

	public static boolean isNotEmpty(List list){
		return !isEmpty(list);
	}

	public static boolean isEmpty(String str){
		// Strings made only of whitespace count as empty.
		return null == str || str.trim().equals("");
	}

	public static boolean isNotEmpty(String str){
		return !isEmpty(str);
	}

	public static boolean isEmpty(Integer integer){
		// The value 0 counts as empty, just like null.
		return null == integer || 0 == integer;
	}

	public static boolean isNotEmpty(Integer integer){
		return !isEmpty(integer);
	}

	/**
	 * listToString
	 * 
	 * <p>
	 * 把一个列表转换成一个由pSplit分隔的字符串
	 * </p>
	 * 
	 * @param pList
	 * @return
	 */
	public static String listToString(List<String> pList, String pSplit) {
		// A null list gives null and an empty list gives "". For example, ["a","b"] with "," gives
		// "a,b", and a null element is appended as the text "null".
		if (pList == null) {
			return null;
		}
		StringBuilder result = new StringBuilder();
		boolean first = true;
		for (String string : pList) {
			if (first) {
				first = false;
			} else {
				result.append(pSplit);
			}
			result.append(string);
		}
		return result.toString();
	}

	/**
	 * 
	 * <p>Description: 删除指定目录下的文件夹和文件</p>
	 * @param file
	 * @return
	 */
	public static boolean deleteFile(File file) {
		// Deletes everything inside a folder depth-first, emptying each subfolder before deleting
		// it, but keeps the folder that was passed in. It returns false only when an exception is
		// thrown, not when a delete call fails.
		try {
			// 判断是否为文件夹
			if (file.isDirectory()) {
				File[] childFiles = file.listFiles();
				for (int i = 0; i < childFiles.length; i++) {
					// 递归删除，子文件夹清空后也删除
					deleteFile(childFiles[i]);
					childFiles[i].delete();
				}
			} else if (file.exists()) {
				// 删除文件
				file.delete();
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

}
