// Working replacement: an element's attributes.
package com.amaxsoftware.oge.utils;

import java.util.HashMap;

public class Parameters extends HashMap<String, String>
{
	// An absent attribute reads as 0.
	public float getFloat(String name)
	{
		return containsKey(name) ? Float.parseFloat(get(name)) : 0;
	}
}
