/*
 * Base of every internal window. A static table maps lower-cased names to classes, creer builds a
 * new instance by reflection, and charger builds the view, elements, declarations and init code in
 * a fixed order before notifying the listener. Elements and their rectangles, added with
 * ajouterChamp, are placed through the layout manager and shifted by appliquerAncrage on size
 * changes. liberer ends the window only once, after which event code no longer runs. The host
 * supplies the automatic text colour.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.HashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.utils.UiThreadHelper;

/**
 * An internal window: a window shown inside a field of another window. The project declares each
 * internal window by name; a field loads one by its name and gives it its parameters.
 */
public abstract class WDFenetreInterne extends ConteneurChamps implements FenetreInterneLoaded
{
	/**
	 * Shared by every window and field in the process; names are lower-cased on both put and get.
	 */
	private static final HashMap<String, Class<? extends WDFenetreInterne>> fenetresDeclarees = new HashMap<String, Class<? extends WDFenetreInterne>>();

	boolean largeurFixee;
	boolean hauteurFixee;
	/**
	 * The current size, which package code can change; largeurDemandee and hauteurDemandee keep
	 * the designed size.
	 */
	int largeur;
	int hauteur;
	FenetreInterneManager agencement;

	private final String nom;
	private final int largeurDemandee;
	private final int hauteurDemandee;
	private FenetreInterneView vue = null;
	private FenetreInterneControl hote = null;
	private FenetreInterneLifecycleListener ecouteur = null;
	/**
	 * Set once by liberer and never cleared.
	 */
	private boolean released = false;

	/**
	 * @param largeur, hauteur the size the window was designed at
	 * @param largeurFixee, hauteurFixee whether its elements are anchored when that size changes
	 * @param nbAgencements the number of layouts its elements have a place in
	 */
	protected WDFenetreInterne( String nom, int largeur, int hauteur, boolean largeurFixee, boolean hauteurFixee, int nbAgencements )
	{
		this.nom = nom;
		// Both sizes start as designed; only largeur and hauteur may change later.
		this.largeurDemandee = this.largeur = largeur;
		this.hauteurDemandee = this.hauteur = hauteur;
		this.largeurFixee = largeurFixee;
		this.hauteurFixee = hauteurFixee;
		this.agencement = new FenetreInterneManager( this, nbAgencements );
	}

	public static void declarerFenetreInterne( String nom, Class<? extends WDFenetreInterne> classe )
	{
		// A second declaration under the same name, in any letter case, replaces the first.
		fenetresDeclarees.put( nom.toLowerCase(), classe );
	}

	/**
	 * @return a new internal window of the declared name, or null for a name nobody declared
	 */
	static WDFenetreInterne creer( String nom )
	{
		Class<? extends WDFenetreInterne> classe = fenetresDeclarees.get( nom.toLowerCase() );
		if( classe == null )
		{
			return null;
		}
		try
		{
			// The subclass needs a no-argument constructor; setAccessible allows a non-public one
			// to be used.
			Constructor<? extends WDFenetreInterne> constructeur = classe.getDeclaredConstructor();
			constructeur.setAccessible( true );
			return constructeur.newInstance();
		}
		catch( ReflectiveOperationException e )
		{
			// Reflection failures become an unchecked exception, so a null return only ever means
			// an unknown name.
			throw new IllegalStateException( e );
		}
	}

	/**
	 * Builds the window in its host: its elements in z-order, its global declarations (its own, then
	 * those of its field models), its init code. The lifecycle listener hears the end of init, then
	 * the load; the event 1144 runs after.
	 */
	final void charger( Context contexte, FenetreInterneControl hote, FenetreInterneLifecycleListener ecouteur, WDObjet[] parametres )
	{
		// Host and listener are stored before any element or code runs, so getCouleurTexteAuto
		// works from creerChamps and init onwards.
		this.hote = hote;
		this.ecouteur = ecouteur;
		vue = new FenetreInterneView( this, contexte );
		creerChamps( contexte );
		// Sorting before placing means views are added to the window view in
		// FenetreInterneZOrderComparator order.
		Collections.sort( enfants, new FenetreInterneZOrderComparator() );
		for( FenetreInterneChild enfant : enfants )
		{
			// Placing uses the manager's current layout index, which is 0 for a new window.
			enfant.placer( agencement.getIndiceAgencement() );
			vue.addView( enfant.element.getVue() );
		}
		// Window globals are declared before the field models' globals, and both before init, so
		// init code can rely on them.
		declarerGlobale( parametres );
		executerDeclarationGlobalesChamps();
		init();
		ecouteur.onFinInit( this );
		ecouteur.onLoad( this );
		// Posted so that the event code runs after charger returns, not inside it.
		UiThreadHelper.post( new PCodeCallRunnable( this ) );
	}

	/**
	 * Adds an element to the window, with its place in each layout.
	 */
	protected final void ajouterChamp( ElementUI element, int zOrdre, int ancrage, Rect... positions )
	{
		if( element instanceof ChampBase )
		{
			( (ChampBase) element ).setFenetreInterneProvider( new FenetreInterneOwnerHolder( this ) );
		}
		// One rectangle per layout, in layout order; placer falls back to the last one when there
		// are fewer.
		enfants.add( new FenetreInterneChild( element, zOrdre, ancrage, positions ) );
	}

	/** The window's elements: built by the generated window. */
	protected abstract void creerChamps( Context contexte );

	/** The window's global declarations, with the parameters its field gave. */
	protected void declarerGlobale( WDObjet[] parametres )
	{
	}

	/** The window's init code. */
	protected void init()
	{
	}

	/** The window's code for an event. */
	protected void executerPCode( int evenement )
	{
	}

	public final void appelPCode( int evenement )
	{
		if( !released )
		{
			// After liberer, event calls do nothing.
			executerPCode( evenement );
		}
	}

	/**
	 * The window leaves its host: the lifecycle listener hears it once.
	 */
	final void liberer()
	{
		// This guard lets a second liberer, for example from both the field and
		// FenetreInterneItem.dispose, reach onRelease only once. It needs charger to have set the
		// listener.
		if( !released )
		{
			released = true;
			ecouteur.onRelease( this );
		}
	}

	final boolean isReleased()
	{
		return released;
	}

	@Override
	public final String getNomFenetre()
	{
		return nom;
	}

	@Override
	public final View getVue()
	{
		return vue;
	}

	/** Shows the elements of the plane (and those of every plane). */
	public final void setPlan( int plan )
	{
		agencement.setPlan( plan );
	}

	/** The text colour that stands out on the host's background. */
	public final int getCouleurTexteAuto()
	{
		// Needs a host, so it works only once charger has run.
		return hote.getAutomaticTextColorWL();
	}

	final boolean isChangementAgencementEnCours()
	{
		return agencement.isChangementEnCours();
	}

	final int getRequestedWidth()
	{
		return largeurDemandee;
	}

	final int getRequestedHeight()
	{
		return hauteurDemandee;
	}

	final int _getLargeur()
	{
		return largeur;
	}

	final int _getHauteur()
	{
		return hauteur;
	}

	/**
	 * Anchors the elements from z-order zOrdreMin for a size change of dx, dy and shifts them by
	 * decalageX, decalageY.
	 */
	final void appliquerAncrage( int dx, int dy, int decalageX, int decalageY, int zOrdreMin )
	{
		for( FenetreInterneChild enfant : enfants )
		{
			// Example: zOrdreMin 3 anchors the elements with z-order 3 and above and leaves those
			// below in place.
			if( enfant.zOrder >= zOrdreMin )
			{
				enfant.ancrer( dx, dy, decalageX, decalageY );
			}
		}
	}
}
