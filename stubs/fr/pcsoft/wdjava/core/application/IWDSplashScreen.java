// Stand-in for the runtime's splash screen description (fr.pcsoft.wdjava.core.application): what the generated splash answers.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public interface IWDSplashScreen
{
	int getIdNomApplication();
	int getIdLogo();
	int getModeAffichageImageFond();
	int getIdImageFond();
	int getCouleurFond();
	int getIdMessageChargement();
	int getIdInfoVersion();
	int getCouleurLibelle();
	boolean isAvecAnimationChargement();
	IWDDegrade getFondDegrade();
}
