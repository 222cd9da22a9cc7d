// Stand-in for the runtime's frame factory (fr.pcsoft.wdjava.ui.cadre): plain frames keep no style, image frames keep their image.
package fr.pcsoft.wdjava.ui.cadre;

public final class WDCadreFactory
{
	private WDCadreFactory()
	{
	}

	public static WDCadre creerCadre_GEN(int type, int couleurBord, int couleurFond, int couleur, double rayonX, double rayonY, int epaisseur, int style)
	{
		return new WDCadre("");
	}

	public static WDCadre creerCadre_GEN(String cheminImage, int[] modes9Images, int[] marges, int couleur, int mode, int etats)
	{
		return new WDCadre(cheminImage);
	}
}
