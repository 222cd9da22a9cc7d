// Stand-in for the runtime's font (fr.pcsoft.wdjava.ui.police): a system typeface by name and a size.
package fr.pcsoft.wdjava.ui.police;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class WDPolice
{
	private final Typeface typeface;
	private final float taille;

	/** taille in points (the designer gives it negative); style: 1 bold, 2 italic. */
	public WDPolice(String nom, double taille, int style)
	{
		this.typeface = Typeface.create(nom, style & (Typeface.BOLD | Typeface.ITALIC));
		this.taille = (float) Math.abs(taille);
	}

	public void appliquer(TextView vue)
	{
		vue.setTypeface(typeface);
		vue.setTextSize(TypedValue.COMPLEX_UNIT_PT, taille);
	}
}
