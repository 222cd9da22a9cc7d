// Stand-in for the runtime's frame (fr.pcsoft.wdjava.ui.cadre): only its image is drawn.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadre
{
	private final String cheminImage;

	WDCadre(String cheminImage)
	{
		this.cheminImage = cheminImage;
	}

	/** Design path of the frame's image, "" for a plain frame. */
	public String getCheminImage()
	{
		return cheminImage;
	}
}
