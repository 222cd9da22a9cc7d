/*
 * ViewPager subclass that mirrors the selected page and the scroll state through its own listener,
 * blocks touch paging when paging is disabled, and saves its state together with the adapter's.
 * When the adapter reports a change while the pager is idle, a refresher is posted. populate
 * forces a measure and layout, gives each child its page position from its offset, and runs the
 * page transformer over the non-decor children.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The pager of an internal window field: the support ViewPager does the paging; this pager adds
 * the accessibility delegate, its own saved state, the switch for swiping and the page effect
 * applied again after the adapter changes.
 */
final class FenetreInternePager extends ViewPager implements FenetreInternePagerView
{
	PagerAdapter pagerAdapter = null;
	/**
	 * Mirror of the selected page, kept by onPageSelected and dataSetChanged and read by
	 * canScrollPage.
	 */
	int currentPage = 0;
	private boolean pagingEnabled = true;
	private int scrollState = SCROLL_STATE_IDLE;
	private PageTransformer transformer = null;
	private final FenetreInterneRefresher refresher = new FenetreInterneRefresher( this );

	FenetreInternePager( Context context )
	{
		super( context );
		// The delegate and the listener are set once here, for the pager's whole life.
		ViewCompat.setAccessibilityDelegate( this, new PagerAccessibilityDelegate( this ) );
		addOnPageChangeListener( new SimpleOnPageChangeListener()
		{
			@Override
			public void onPageSelected( int position )
			{
				currentPage = position;
			}

			@Override
			public void onPageScrollStateChanged( int state )
			{
				setScrollState( state );
			}
		} );
	}

	@Override
	public void setAdapter( PagerAdapter adapter )
	{
		super.setAdapter( adapter );
		pagerAdapter = adapter;
		// Each setAdapter call registers a new observer on the adapter it receives.
		adapter.registerDataSetObserver( new FenetreInterneDataObserver( this ) );
	}

	@Override
	public void setPageTransformer( PageTransformer transformer )
	{
		this.transformer = transformer;
		// Pages on the left are drawn over those on the right, so a page can slide off the one under it.
		super.setPageTransformer( true, transformer );
	}

	@Override
	public void setPagingEnabled( boolean enabled )
	{
		pagingEnabled = enabled;
	}

	@Override
	public boolean isPagingEnabled()
	{
		return pagingEnabled;
	}

	@Override
	public boolean onInterceptTouchEvent( MotionEvent ev )
	{
		// When paging is off, this returns false without asking ViewPager, so swipes neither move
		// pages nor get taken from the children.
		return isPagingEnabled() && super.onInterceptTouchEvent( ev );
	}

	@Override
	public boolean onTouchEvent( MotionEvent ev )
	{
		return isPagingEnabled() && super.onTouchEvent( ev );
	}

	/**
	 * The adapter changed: the ViewPager has already moved its pages; once the pager is still, the
	 * page effect is applied to the pages again.
	 */
	void dataSetChanged()
	{
		currentPage = getCurrentItem();
		if( scrollState == SCROLL_STATE_IDLE )
		{
			// post defers the refresher to the message queue. During a drag or a settle, nothing
			// is posted.
			post( refresher );
		}
	}

	void setScrollState( int state )
	{
		scrollState = state;
	}

	/**
	 * Lays the pages out now and applies the page effect to each, in page order.
	 */
	void populate()
	{
		final int largeurPage = getWidth() - getPaddingLeft() - getPaddingRight();
		// With no effect to apply, or a pager not yet sized, the method returns here; this also
		// keeps decalage from dividing by zero.
		if( transformer == null || largeurPage <= 0 )
		{
			return;
		}
		// Measure and layout are forced so that each child's getLeft reflects the current
		// arrangement before offsets are read.
		measure( MeasureSpec.makeMeasureSpec( getWidth(), MeasureSpec.EXACTLY ), MeasureSpec.makeMeasureSpec( getHeight(), MeasureSpec.EXACTLY ) );
		layout( getLeft(), getTop(), getRight(), getBottom() );
		ArrayList<View> enfants = new ArrayList<View>();
		for( int i = 0 ; i < getChildCount() ; i++ )
		{
			// Example: a page area 480 wide, scrollX 960, padding 0 and a child left at 1440 give
			// offset 1.0, so with current item 2 the child's position is 3.
			View enfant = getChildAt( i );
			( (FenetreInterneLayoutParams) enfant.getLayoutParams() ).position = getCurrentItem() + Math.round( decalage( enfant, largeurPage ) );
			enfants.add( enfant );
		}
		// The transformer then sees the pages in the order FenetreInterneChildComparator gives.
		Collections.sort( enfants, new FenetreInterneChildComparator() );
		for( View enfant : enfants )
		{
			if( !( (FenetreInterneLayoutParams) enfant.getLayoutParams() ).isDecor )
			{
				transformer.transformPage( enfant, decalage( enfant, largeurPage ) );
			}
		}
	}

	private float decalage( View page, int largeurPage )
	{
		// Offset in page widths from the visible page: 0 when centred, -1 one page to the left, 1
		// one page to the right.
		return (float) ( page.getLeft() - getPaddingLeft() - getScrollX() ) / largeurPage;
	}

	boolean canScrollPage( int direction )
	{
		// Example: with 3 pages and currentPage 2, forward gives false and backward gives true;
		// with no adapter, both give false.
		return pagerAdapter != null && ( direction < 0 ? currentPage > 0 : currentPage < pagerAdapter.getCount() - 1 );
	}

	void goToPage( int page )
	{
		// true makes the pager animate to the page.
		setCurrentItem( page, true );
	}

	@Override
	public Parcelable onSaveInstanceState()
	{
		// The ViewPager's own state is set aside: this pager's state carries the page and the adapter's state.
		SavedState etatViewPager = (SavedState) super.onSaveInstanceState();
		FenetreInterneSavedState etat = new FenetreInterneSavedState( etatViewPager.getSuperState() );
		etat.position = getCurrentItem();
		// Needs an adapter to be set; the adapter's own state travels inside this pager's state.
		etat.adapterState = pagerAdapter.saveState();
		return etat;
	}

	@Override
	public void onRestoreInstanceState( Parcelable state )
	{
		// Only states made by onSaveInstanceState here can be restored; any other Parcelable fails
		// the cast.
		FenetreInterneSavedState etat = (FenetreInterneSavedState) state;
		super.onRestoreInstanceState( etat.getSuperState() );
		// The adapter's state comes back before setCurrentItem moves the pager to the saved page,
		// without animation.
		pagerAdapter.restoreState( etat.adapterState, etat.classLoader );
		setCurrentItem( etat.position, false );
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams()
	{
		return new FenetreInterneLayoutParams();
	}

	@Override
	protected boolean checkLayoutParams( ViewGroup.LayoutParams p )
	{
		// populate casts every child's params to FenetreInterneLayoutParams, so only those params
		// are accepted.
		return p instanceof FenetreInterneLayoutParams;
	}
}
