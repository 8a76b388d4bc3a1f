/*
 * Wraps Android SharedPreferences for small app settings: API type, token, user id, invitation
 * code, current city, daily check-in time, cart count and recently used lists. Many settings live
 * in a preferences file named after the key they hold, so a getter must use the same file name and
 * key as its setter. Recent lists are comma-joined strings trimmed by saveToRecentlyObject. Some
 * setters use commit, which writes synchronously, and others apply, which writes in the
 * background.
 */
package com.teldabex.app.libbusiness.data.preferencce;

import android.content.Context;
import android.content.SharedPreferences;

import com.teldabex.app.libbusiness.common.pojo.index.Entity;

import java.util.Date;

public class SharePreference {
	public static String getApiType(Context context) {
		// Mode 0 is Context.MODE_PRIVATE, as in every preferences call in this class.
		SharedPreferences settings = context.getSharedPreferences("api_type", 0);
		return settings.getString("api_type", "");
	}
	
	public static Entity getCurrentCity(Context context){
		SharedPreferences settings = context.getSharedPreferences("current_city", 0);
		Entity entity = new Entity();
		// An id of -1 with an empty name means updateCurrentCity has not stored a city yet.
		entity.id = settings.getLong("city_id", -1);
		entity.title = settings.getString("city_name", "");
		return entity;
	}

	/**
	 * 获取上次签到日期
	 *
	 * @param context
	 * @return
	 */
	public static Date getDailyCheckInDate(Context context) {
		SharedPreferences settings = context.getSharedPreferences("daily_check_in", 0);
		// -1 marks an unset check-in time, so null comes back until setDailyCheckInDate has run
		// once.
		long time = settings.getLong("time", -1);
		if (time != -1)
			return new Date(time);
		else
			return null;
	}

	/**
	 * The key names both the preferences file and the entry, matching saveInfo; defaultValue comes
	 * back when nothing is stored.
	 */
	public static String getInfo(Context context, String key, String defaultValue) {
		SharedPreferences settings = context.getSharedPreferences(key, 0);
		return settings.getString(key, defaultValue);
	}

	public static String getInvitationCode(Context context) {
		SharedPreferences settings = context.getSharedPreferences("invitation_code", 0);
		return settings.getString("invitation_code", "");
	}

	public static String getRecentlyCommoditiesIds(Context context) {
		return getRecentlyObject(context, "commodities_ids");
	}

	public static String getRecentlyObject(Context context, String key) {
		SharedPreferences settings = context.getSharedPreferences(key, 0);
		return settings.getString(key, "");
	}

	public static String getRecentlyServiceName(Context context) {
		return getRecentlyObject(context, "service_name");
	}

	public static int getShoppingCartCommoditiesCount(Context context) {
		// The cart count sits in the file preference_recently_commodities_ids, separate from the
		// commodities_ids file holding the recent-ids list; saveShoppingCartCommoditiesCount
		// writes the same file and key.
		SharedPreferences settings = context.getSharedPreferences("preference_recently_commodities_ids", 0);
		return settings.getInt("shopping_cart_commodities_count", 0);
	}

	public static String getTokenString(Context context) {
		SharedPreferences settings = context.getSharedPreferences("config", 0);
		return settings.getString("token", "");
	}

	public static String getUserId(Context context) {
		SharedPreferences settings = context.getSharedPreferences("user_id", 0);
		return settings.getString("user_id", "");
	}

	public static void saveInfo(Context context, String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(key, 0).edit();
		editor.putString(key, value);
		// apply writes in the background and reports no result, unlike the commit calls in most
		// other setters here.
		editor.apply();
	}

	public static void saveInvitationCode(Context context, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences("invitation_code", 0).edit();
		editor.putString("invitation_code", value);
		editor.commit();
	}

	public static void saveShoppingCartCommoditiesCount(Context context, int c) {
		SharedPreferences.Editor editor = context.getSharedPreferences("preference_recently_commodities_ids", 0).edit();
		editor.putInt("shopping_cart_commodities_count", c);
		editor.commit();
	}

	public static void saveToRecentlyCommoditiesIds(Context context, Long id) {
		// Keeps the last 20 stored ids and appends the new one, so up to 21 remain.
		saveToRecentlyObject(context, id, "commodities_ids", 20);
	}

	/**
	 * The list is comma-separated, oldest first. The loop keeps the last `number` items of the
	 * current string, then appends the new object, so up to number + 1 entries remain. Example:
	 * "a,b,c" with number 2 and object d becomes "b,c,d". Starting from empty, split gives [""],
	 * which leaves "," followed by the object. Duplicates are not removed.
	 */
	public static void saveToRecentlyObject(Context context, Object object, String key, int number) {
		SharedPreferences preferences = context.getSharedPreferences(key, 0);
		String tempStr = preferences.getString(key, "");

		String[] tempArray = tempStr.split(",");
		StringBuilder sBuilder = new StringBuilder();

		int index = 0;
		// Starting at length - number keeps only the newest number entries; with 5 entries and
		// number 2 the loop starts at index 3.
		if (tempArray.length > number)
			index = tempArray.length - number;

		for (int i = index; i < tempArray.length; i++) {
			sBuilder.append(tempArray[i]);
			sBuilder.append(",");
		}

		sBuilder.append(object);

		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(key, sBuilder.toString());
		editor.commit();
	}

	public static void saveToRecentlyServiceName(Context context, String value) {
		// Keeps the last 4 service names and appends the new one, so up to 5 remain.
		saveToRecentlyObject(context, value, "service_name", 4);
	}

	/**
	 * getUserId reads this file and key, returning an empty string until a user id is saved here.
	 */
	public static void saveUserId(Context context, String userId) {
		SharedPreferences.Editor editor = context.getSharedPreferences("user_id", 0).edit();
		editor.putString("user_id", userId);
		editor.commit();
	}

	public static void setApiType(Context context, String apiType) {
		SharedPreferences.Editor editor = context.getSharedPreferences("api_type", 0).edit();
		editor.putString("api_type", apiType);
		editor.apply();
	}

	/**
	 * 保存签到时间
	 *
	 * @param context
	 * @param date
	 */
	public static void setDailyCheckInDate(Context context, Date date) {
		// A null date throws NullPointerException here, before anything is written.
		long time = date.getTime();
		SharedPreferences.Editor editor = context.getSharedPreferences("daily_check_in", 0).edit();
		editor.putLong("time", time);
		editor.commit();
	}

	public static void updateCurrentCity(Context context,Long cityId,String cityName){
		SharedPreferences.Editor editor = context.getSharedPreferences("current_city", 0).edit();
		editor.putString("city_name", cityName);
		// putLong unboxes cityId, so a null id throws before commit and neither value is stored.
		editor.putLong("city_id", cityId);
		editor.commit();
	}

	public static void updateTokenString(Context context, String tokenString) {
		// The token goes under key token in the config file, where getTokenString reads it,
		// defaulting to an empty string.
		SharedPreferences.Editor editor = context.getSharedPreferences("config", 0).edit();
		editor.putString("token", tokenString);
		editor.commit();
	}
}
