/*
 * Checks which ad requests the list and reminder screens make, read back from the log lines each
 * ad network writes under its own tag. Also checks how parameters stored in preferences switch the
 * banner network or hide the ad buttons.
 */
package com.valsanor.zhangyu;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void networkFollowsTheOnlineConfigAndGdtIsTheDefault() {
		BaseWrapperActivity list = Screens.openList();
		assertEquals(List.of("GDT showInerstitial", "GDT showBanner"), requests());
		Button more = (Button) Screens.view(list, R.id.main_more_button);
		assertEquals(View.VISIBLE, more.getVisibility());
		assertEquals("推荐", more.getText().toString());
		Screens.click(list, R.id.main_more_button);
		assertEquals("GDT showInerstitial", last());

		TimeActivity time = Screens.open(TimeActivity.class, new Intent());
		Button fun = (Button) Screens.view(time, R.id.main_button_alarm);
		assertEquals("好玩的", fun.getText().toString());
		Screens.click(time, R.id.main_button_alarm);
		assertEquals("GDT showInerstitial", last());

		// Changing this parameter moves only the banner to another network; the interstitial
		// request stays on the first network, as each expected pair shows.
		setParam(SevenUtils.isShowAdTypeByHomeBanner, "3");
		// Clearing the log first means requests() sees only what the newly opened list asks for.
		ShadowLog.clear();
		Screens.openList();
		assertEquals(List.of("GDT showInerstitial", "AppX showBanner"), requests());

		setParam(SevenUtils.isShowAdTypeByHomeBanner, "1");
		ShadowLog.clear();
		Screens.openList();
		assertEquals(List.of("GDT showInerstitial", "wj showBanner"), requests());
	}

	@Test
	public void channelAtTwoAsksForNoAdAndHidesTheButtons() {
		// The value 2 for this key turns ads off: both ad buttons are gone and no network logs a
		// request.
		setParam("official", "2");
		BaseWrapperActivity list = Screens.openList();
		assertEquals(View.GONE, Screens.view(list, R.id.main_more_button).getVisibility());
		TimeActivity time = Screens.open(TimeActivity.class, new Intent());
		assertEquals(View.GONE, Screens.view(time, R.id.main_button_alarm).getVisibility());
		assertTrue(requests().isEmpty());
	}

	private static void setParam(String key, String value) {
		RuntimeEnvironment.getApplication().getSharedPreferences(MobclickAgent.PREFS_NAME,
				Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	/** The ad requests that the networks' stand-ins logged, in order. */
	private static List<String> requests() {
		List<String> requests = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (List.of("GDT", "AppX", "wj").contains(item.tag)) {
				// Only the message's first word is kept. A line carrying one of the three tags
				// whose message starts with showBanner becomes that tag, a space and showBanner.
				requests.add(item.tag + " " + item.msg.split(" ")[0]);
			}
		}
		return requests;
	}

	private static String last() {
		List<String> requests = requests();
		// Throws when nothing was logged, which fails the calling test.
		return requests.get(requests.size() - 1);
	}
}
