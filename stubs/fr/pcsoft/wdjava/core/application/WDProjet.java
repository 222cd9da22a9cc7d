// Stand-in for the runtime's project (fr.pcsoft.wdjava.core.application): windows, queries, globals, declared resources, data folder.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The application: the generated project class extends it. The launcher builds it, gives it the
 * application context, then runs declarerRessources and trtInitProjet.
 */
public abstract class WDProjet implements IWDEnsembleElement
{
	private static final String PREFIXE_BDD = "##BDD##/";

	private static WDProjet ms_projetCourant;

	private Context contexte;
	private final LinkedHashMap<String, WDFenetre> fenetres = new LinkedHashMap<String, WDFenetre>();
	private final List<WDDescRequeteWDR> requetes = new ArrayList<WDDescRequeteWDR>();
	private final Map<String, Integer> fichiersAssocies = new HashMap<String, Integer>();

	public WDProjet()
	{
		ms_projetCourant = this;
	}

	/** The project the launcher built last. */
	public static WDProjet getProjetCourant()
	{
		return ms_projetCourant;
	}

	public Context getContexte()
	{
		return contexte;
	}

	public void setContexte(Context contexte)
	{
		this.contexte = contexte;
	}

	/** The ##BDD## folder: the data files and the database live there. */
	public File getRepertoireBDD()
	{
		File repertoire = new File(contexte.getFilesDir(), "bdd");
		repertoire.mkdirs();
		return repertoire;
	}

	protected void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean choixAuto)
	{
	}

	protected void setPaletteCouleurGabarit(int[] couleurs)
	{
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		fenetres.put(nom, fenetre);
	}

	/** The registered windows, in their order of registration. */
	public List<WDFenetre> getFenetres()
	{
		return new ArrayList<WDFenetre>(fenetres.values());
	}

	public void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		requetes.add(requete);
	}

	public List<WDDescRequeteWDR> getRequetesWDR()
	{
		return requetes;
	}

	/** Globals are the generated fields themselves: nothing reads them by name. */
	public void ajouterVariableGlobale(String nom, WDObjet valeur)
	{
	}

	/**
	 * Declares a file shipped as resource idRessource under its design path source; a destination
	 * in the ##BDD## folder gets a copy of the resource there, unless the file is already there.
	 */
	protected void ajouterFichierAssocie(String source, int idRessource, String destination)
	{
		fichiersAssocies.put(source.toUpperCase(Locale.ROOT), idRessource);
		if (destination.startsWith(PREFIXE_BDD))
		{
			File fichier = new File(getRepertoireBDD(), destination.substring(PREFIXE_BDD.length()));
			if (!fichier.exists())
			{
				copierRessource(idRessource, fichier);
			}
		}
	}

	private void copierRessource(int idRessource, File fichier)
	{
		try (InputStream in = contexte.getResources().openRawResource(idRessource); OutputStream out = new FileOutputStream(fichier))
		{
			byte[] tampon = new byte[8192];
			for (int n; (n = in.read(tampon)) > 0; )
			{
				out.write(tampon, 0, n);
			}
		}
		catch (IOException e)
		{
			throw new IllegalStateException("Copie impossible : " + fichier, e);
		}
	}

	/** The resource declared for a design path (case ignored), or 0. */
	public int getIdRessource(String cheminDeclare)
	{
		Integer id = fichiersAssocies.get(cheminDeclare.toUpperCase(Locale.ROOT));
		return id == null ? 0 : id;
	}

	protected void declarerRessources()
	{
	}

	public void trtInitProjet()
	{
	}

	/** The root package of the generated classes (the splash is looked up under it). */
	public abstract String getPackageRacine();

	public String getNomAnalyse()
	{
		return "";
	}

	public boolean isCreationAutoFichierDonnees()
	{
		return false;
	}
}
