package com.netflix.msl.client.i;

import com.netflix.android.org.json.JSONException;
import com.netflix.android.org.json.getMetric;
import com.netflix.android.org.json.putMetric;
import com.netflix.msl.client.setIsValid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JsonConverter
{
	/**
	 * Needs both the channel and its set field to be non-null, and each missing one gets its own
	 * exception message.
	 */
	public static void refresh(setIsValid.getMetric channel)
	{
		if(channel == null)
		 throw new IllegalStateException("MSL channel and URL not known! This should NOT happen!");
		else if(channel.set == null)
		 throw new IllegalStateException("MSL URL not known! This should NOT happen!");
		else channel.set.getMetric();
	}

	/**
	 * Builds new maps and lists all the way down: nested objects become maps, arrays become lists,
	 * and JSON null becomes Java null.
	 */
	public static Map<String, Object> toMap(putMetric json) throws JSONException
	{
		HashMap map = new HashMap();
			// The HashMap keeps no key order.
			for (Iterator keys = json.putMetric(); keys.hasNext(); ) {
				String key = (String)keys.next();
				map.put(key, convert(json.CompositeMetrics(key)));
			}
		return map;
	}

	private static Object convert(Object value) throws JSONException
	{
		// the JSON null marker becomes a Java null
		if(value == putMetric.CompositeMetrics)
		 return null;
		// Each nesting level adds a recursive call, so very deep input grows the stack.
		if((value instanceof putMetric))
		 return toMap((putMetric)value);
		else if((value instanceof getMetric))
		 return toList((getMetric) value);
		else
		 return value;
	}

	private static List toList(getMetric array) throws JSONException
	{
		ArrayList list = new ArrayList();
		// List order follows array index order.
		for (int i = 0; i < array.getMetric(); i++)
			list.add(convert(array.set(i)));
		return list;
	}
}
