// Stand-in for the runtime's dimension helper: a value in a TypedValue unit converted to pixels.
package fr.pcsoft.wdjava.ui.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionUtils
{
	private DimensionUtils()
	{
	}

	public static float convert(float valeur, int unite)
	{
		return TypedValue.applyDimension(unite, valeur, Resources.getSystem().getDisplayMetrics());
	}
}
