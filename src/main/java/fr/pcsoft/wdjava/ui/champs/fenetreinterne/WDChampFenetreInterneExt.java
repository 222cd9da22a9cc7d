/*
 * Field that owns a FenetreInternePager and an adapter that also serves as the page list. The
 * public page methods edit that list, the adapter turns pages into pager items, and the field
 * loads and releases internal windows on demand, acting as both host and lifecycle listener of
 * each. A loaded window's view joins the pager through onLoad and leaves it through onRelease.
 * initialiserObjet runs the init code with a flag raised, then marks the field created and
 * refreshes the adapter. Selection changes keep the adapter's current page in step and post a
 * runnable on the UI thread.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.utils.UiThreadHelper;

/**
 * Internal window field: a list of pages, each an internal window given by its name and
 * parameters, shown by a pager the user swipes. A page's internal window is loaded when the pager
 * shows the page and unloaded when the pager drops it.
 */
public class WDChampFenetreInterneExt extends ChampBase implements FenetreInterneControl, FenetreInterneLifecycleListener
{
	/** Page effects. */
	public static final int EFFET_AUCUN = 0;
	public static final int EFFET_GLISSEMENT = 1;
	public static final int EFFET_ROTATION = 2;
	public static final int EFFET_FONDU = 3;
	public static final int EFFET_ZOOM = 4;
	public static final int EFFET_PIVOT = 5;

	/**
	 * The pager built in the constructor, seen through its interface.
	 */
	final FenetreInternePagerView viewPager;
	final PagerAdapter pagerAdapter;
	final FenetrePageAdapter pagesAdapter;
	/**
	 * Window of the page last reported shown; getFenetreInterneChargee returns it.
	 */
	WDFenetreInterne fenetreAffichee = null;
	private boolean balayageVertical = false;
	private boolean execPCodeInit = false;
	private boolean fenetreCree = false;

	public WDChampFenetreInterneExt( Context contexte )
	{
		super( new FenetreInternePager( contexte ), 0 );
		viewPager = (FenetreInternePagerView) getVue();
		// Called from the constructor, so an override runs before the subclass's own constructor
		// body, while the subclass's fields are still unset.
		pagerAdapter = creerAdapter();
		// The adapter must also implement FenetrePageAdapter, or this cast fails.
		pagesAdapter = (FenetrePageAdapter) pagerAdapter;
		viewPager.setAdapter( pagerAdapter );
		viewPager.setOnPageChangeListener( new ViewPager.SimpleOnPageChangeListener()
		{
			@Override
			public void onPageSelected( int position )
			{
				// Reaching a page whose next (or previous) page the pager did not load, the adapter's pages
				// move along by themselves.
				FenetreInterneItem courante = pagesAdapter.getCurrentPage();
				// Example: with the current page at 2, selecting 3 calls onAttach and selecting 1
				// calls onDetach; any other gap calls neither.
				if( courante != null && courante.getPosition() == position - 1 )
				{
					pagesAdapter.onAttach();
				}
				else if( courante != null && courante.getPosition() == position + 1 )
				{
					pagesAdapter.onDetach();
				}
				// Posted rather than run here, so it executes after this selection handling.
				UiThreadHelper.post( new PageAfficheeRunnable( WDChampFenetreInterneExt.this ) );
			}
		} );
	}

	PagerAdapter creerAdapter()
	{
		return new PagesAdapter( this );
	}

	/**
	 * Runs the field's init code; the page changes it makes reach the pager at its end.
	 */
	public void initialiserObjet()
	{
		// Raised only while init runs, so isExecPCodeInit can tell apart page edits made by the
		// init code.
		execPCodeInit = true;
		init();
		execPCodeInit = false;
		fenetreCree = true;
		// fenetreCree is already true here, so refresh sees a created field.
		pagesAdapter.refresh();
	}

	/** The field's init code. */
	protected void init()
	{
	}

	/** The field's code run when the user brings another page into view. */
	protected void changementPage()
	{
	}

	final boolean isExecPCodeInit()
	{
		return execPCodeInit;
	}

	final boolean isFenetreCree()
	{
		return fenetreCree;
	}

	public final void ajouterPage( String nomFenetre, WDObjet[] parametres )
	{
		pagesAdapter.addPage( new FenetreInterneItem( nomFenetre, parametres ) );
	}

	public final void insererPage( int indice, String nomFenetre, WDObjet[] parametres )
	{
		pagesAdapter.insertPage( new FenetreInterneItem( nomFenetre, parametres ), indice );
	}

	public final void modifierPage( int indice, String nomFenetre, WDObjet[] parametres )
	{
		pagesAdapter.setPage( indice, new FenetreInterneItem( nomFenetre, parametres ) );
	}

	public final boolean supprimerPage( int indice )
	{
		return pagesAdapter.removePage( indice );
	}

	public final void supprimerPages()
	{
		pagesAdapter.clearPages();
	}

	public final int getNbPages()
	{
		return pagesAdapter.getPageCount();
	}

	public final void setEffet( int effet )
	{
		// EFFET_AUCUN or any unknown value leaves null, so the pager's populate applies no effect.
		ViewPager.PageTransformer transformer = null;
		switch( effet )
		{
			case EFFET_GLISSEMENT:
				transformer = new SlidePageTransformer( this );
				break;
			case EFFET_ROTATION:
				transformer = new RotationPageTransformer( this );
				break;
			case EFFET_FONDU:
				transformer = new FenetreInterneFadeTransformer();
				break;
			case EFFET_ZOOM:
				transformer = new FenetreInterneScaleTransformer( this );
				break;
			case EFFET_PIVOT:
				transformer = new FenetreInterneRotateTransformer( this );
				break;
		}
		viewPager.setPageTransformer( transformer );
	}

	public final void setBalayageVertical( boolean vertical )
	{
		balayageVertical = vertical;
	}

	public final boolean isBalayageVertical()
	{
		return balayageVertical;
	}

	/**
	 * The internal windows loaded in the field take their text colour from the new background.
	 */
	public final void setCouleurFond( int couleur )
	{
		ViewGroup pager = (ViewGroup) viewPager;
		pager.setBackgroundColor( couleur );
		// Only children that are internal window views are updated; the message view is not one of
		// them.
		for( int i = 0 ; i < pager.getChildCount() ; i++ )
		{
			if( pager.getChildAt( i ) instanceof FenetreInterneView )
			{
				( (FenetreInterneView) pager.getChildAt( i ) ).fenetre.majCouleurLibelles();
			}
		}
	}

	/** White on a dark background, black otherwise. */
	@Override
	public int getAutomaticTextColorWL()
	{
		Drawable fond = getVue().getBackground();
		// A background that is not a plain colour counts as white, so the text is black.
		int couleur = fond instanceof ColorDrawable ? ( (ColorDrawable) fond ).getColor() : Color.WHITE;
		// Example: a black background, luminance 0, gives white text; a white one, luminance 1,
		// gives black text.
		return Color.luminance( couleur ) < 0.5f ? Color.WHITE : Color.BLACK;
	}

	@Override
	public FenetreInterneLoaded getFenetreInterneChargee()
	{
		return fenetreAffichee;
	}

	/**
	 * @return the internal window loaded in the pager, or null when no internal window has that name
	 */
	WDFenetreInterne chargerFenetreInterne( String nomFenetre, WDObjet[] parametres )
	{
		// The lookup ignores case, since names are lower-cased when declared.
		WDFenetreInterne fenetre = WDFenetreInterne.creer( nomFenetre );
		if( fenetre != null )
		{
			// The field is both host and listener, so onFinInit and onLoad below run during this
			// call, and the window's view is in the pager when it returns.
			fenetre.charger( getVue().getContext(), this, this, parametres );
		}
		return fenetre;
	}

	/** Puts a loaded internal window's view back in the pager as its last child. */
	void installerFenetreInterne( WDFenetreInterne fenetre )
	{
		ViewGroup pager = (ViewGroup) viewPager;
		// Removing first keeps addView from failing on a view that already has this pager as its
		// parent; the view ends up as the last child.
		pager.removeView( fenetre.getVue() );
		pager.addView( fenetre.getVue() );
	}

	void dechargerFenetreInterne( WDFenetreInterne fenetre )
	{
		// liberer reaches onRelease only once, and onRelease takes the view out of the pager.
		fenetre.liberer();
	}

	void onPageAffichee( FenetreInterneItem page, boolean evenement )
	{
		// The shown window is recorded in every case, but changementPage runs only when evenement
		// is true.
		fenetreAffichee = page.getFenetreInterne();
		if( evenement )
		{
			changementPage();
		}
	}

	@Override
	public void onFinInit( FenetreInterneLoaded fi )
	{
		// Colours are set once the window's init code has run.
		fi.majCouleurLibelles();
	}

	@Override
	public void onLoad( FenetreInterneLoaded fi )
	{
		( (ViewGroup) viewPager ).addView( fi.getVue() );
	}

	@Override
	public void onRelease( FenetreInterneLoaded fi )
	{
		( (ViewGroup) viewPager ).removeView( fi.getVue() );
	}
}
