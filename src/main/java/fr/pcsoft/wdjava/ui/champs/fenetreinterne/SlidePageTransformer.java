/*
 * Page transformer for positions in [-1, 1]. Pages at negative positions keep zero translation.
 * Pages at positive positions are shifted back by their offset; for example, width 400 at position
 * 0.5 gives translationX -200, which cancels the pager's slide. Vertical swiping applies the same
 * rule to the height.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.support.v4.view.ViewPager;
import android.view.View;

class SlidePageTransformer implements ViewPager.PageTransformer
{

	final WDChampFenetreInterneExt champ;

	@Override
	public void transformPage( View page, float position )
	{
		if( position >= -1.0f && position <= 1.0f )
		{
			boolean bFromLeft = position < 0.0f;
			if( champ.isBalayageVertical() )
			{
				page.setTranslationY( bFromLeft ? 0.0f : -page.getHeight() * position );
			}
			else
			{
				page.setTranslationX( bFromLeft ? 0.0f : -page.getWidth() * position );
			}
		}
	}

	SlidePageTransformer( WDChampFenetreInterneExt champFenetreInterneExt )
	{

		champ = champFenetreInterneExt;
	}
}
