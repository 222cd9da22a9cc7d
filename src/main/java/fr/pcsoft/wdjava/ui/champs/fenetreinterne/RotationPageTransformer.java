/*
 * Page transformer that flips pages around the X axis for vertical swiping and around the Y axis
 * otherwise. Pages shrink as they move from the centre and are hidden at half a page or more. Each
 * page is pinned to the pager's scroll position, so pages turn in place rather than sliding. Pages
 * outside [-1, 1] are left untouched.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.ui.utils.DimensionUtils;

class RotationPageTransformer implements ViewPager.PageTransformer
{

	final WDChampFenetreInterneExt champ;

	@Override
	public void transformPage( View page, float position )
	{
		if( position >= -1.0f && position <= 1.0f )
		{
			float alpha = 1.0f - Math.abs( position );
			page.setCameraDistance( DimensionUtils.convert( 2000.0f, 2 ) );
			if( position >= 0.5f || position <= -0.5f )
			{
				page.setVisibility( View.INVISIBLE );
			}
			else
			{
				page.setVisibility( View.VISIBLE );
			}
			ViewGroup parent = (ViewGroup) page.getParent();
			if( champ.isBalayageVertical() )
			{
				page.setTranslationY( parent.getScrollY() - page.getTop() );
				// Example: at position 0.25, alpha is 0.75, so scale is 0.75 and rotation is 1.75
				// × -180 = -315 degrees. At positions 0 and 1 the scale stays 1.
				float scale = ( position == 0.0f || position == 1.0f ) ? 1.0f : alpha;
				page.setScaleX( scale );
				page.setScaleY( scale );
				float rot = ( alpha + 1.0f ) * ( position > 0.0f ? -180.0f : 180.0f );
				page.setRotationX( rot );
				return;
			}
			// Cancels the page's horizontal offset from the current scroll position.
			page.setTranslationX( parent.getScrollX() - page.getLeft() );
			float scale = ( position == 0.0f || position == 1.0f ) ? 1.0f : alpha;
			page.setScaleX( scale );
			page.setScaleY( scale );
			float rot = ( alpha + 1.0f ) * ( position > 0.0f ? -180.0f : 180.0f );
			page.setRotationY( rot );
		}
	}

	RotationPageTransformer( WDChampFenetreInterneExt champFenetreInterneExt )
	{

		champ = champFenetreInterneExt;
	}
}
