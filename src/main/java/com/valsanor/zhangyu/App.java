/*
 * Runs process-wide setup at start: SevenUtils initialisation, then the analytics online
 * configuration update.
 */
package com.valsanor.zhangyu;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;

public class App extends Application{

	@Override
	public void onCreate() {
		super.onCreate();
		SevenUtils.init();
		MobclickAgent.updateOnlineConfig(this);
	}
	
}
