/*
 * Each activity that extends this class adds itself to one static list when it is created and
 * removes itself when it is destroyed, so the list holds live instances oldest first. exit() walks
 * that list to finish them all.
 */
package com.valdador.zhengwu.theApp;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class MainBaseActivity extends Activity {
	// 存储继承自Activity类的对象，用于进行Activity管理
	private static List<Activity> ms_listActivity = new ArrayList<Activity>();

	/**
	 * 返回存储所有的Activity
	 */
	public static List<Activity> getListActivity() {
		return ms_listActivity;
	}

	/*
	 * 重写onCreate，用于加入Activity队列
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			ms_listActivity.add(this);
			Log.d(this.toString(), "AddActivity");
		} catch (Exception e) {
		}
	}

	/*
	 * 重写Stop事件响应函数
	 * 
	 * @see android.app.Activity#onStop()
	 */
	@Override
	protected void onStop() {
		super.onStop();
	}

	/*
	 * 重写onDestroy函数
	 * 
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();

		try {
			ms_listActivity.remove(this);
			Log.d(this.toString(), "RemoveActivity");
		} catch (Exception e) {
		}
	}

	/*
	 * 自定义退出函数（结束所有Activity,退出程序）
	 */
	public void exit() {
		try {
			// Runs from newest to oldest. finish() does not shrink the list here; removal waits
			// for onDestroy, which runs later, so the indices stay valid throughout the loop.
			for (int i = (ms_listActivity.size() - 1); i >= 0; i--) {
				Activity activity = ms_listActivity.get(i);
				activity.finish();
				Log.d(activity.toString(), "FinishActivity");
			}
		} catch (Exception e) {
		}
	}


}
