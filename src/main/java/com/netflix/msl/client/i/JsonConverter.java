/*
 * Turns org.json trees into plain Java maps and lists, and guards a channel refresh. toMap and
 * toList pass each value to convert, which recurses into nested objects and arrays, so the result
 * holds only maps, lists, nulls and leaf values.
 */
package com.netflix.msl.client.i;

import com.netflix.msl.client.setIsValid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConverter
{
	public static void refresh(setIsValid.getMetric channel)
	{
		// Both checks come first so getMetric is never called through a null, and each missing
		// link throws IllegalStateException.
		if(channel == null)
		 throw new IllegalStateException("MSL channel and URL not known! This should NOT happen!");
		else if(channel.set == null)
		 throw new IllegalStateException("MSL URL not known! This should NOT happen!");
		else channel.set.getMetric();
	}

	public static Map<String, Object> toMap(JSONObject json) throws JSONException
	{
		HashMap map = new HashMap();
			for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
				String key = keys.next();
				// For example, {"a":[1,{"b":null}]} becomes a map whose "a" is a list holding 1
				// and a map with "b" mapped to null.
				map.put(key, convert(json.get(key)));
			}
		return map;
	}

	private static Object convert(Object value) throws JSONException
	{
		// the JSON null marker becomes a Java null
		if(value == JSONObject.NULL)
		 return null;
		if((value instanceof JSONObject))
		 return toMap((JSONObject)value);
		else if((value instanceof JSONArray))
		 return toList((JSONArray) value);
		else
		 return value;
	}

	private static List toList(JSONArray array) throws JSONException
	{
		ArrayList list = new ArrayList();
		for (int i = 0; i < array.length(); i++)
			list.add(convert(array.get(i)));
		return list;
	}
}
