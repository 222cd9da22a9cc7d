/*
 * Supplies fixed splash-screen settings through IWDSplashScreen: resource ids for the title, logo,
 * background image, loading message and version text, display mode 8, white background and label
 * colours, a loading animation, and no gradient.
 */
package com.taltalin.enseignements.wdgen;

import com.taltalin.enseignements.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen {    
	@Override
	public int getIdNomApplication() {
		return R.string.splashscreen_title;
	}
    @Override
	public int getIdLogo() {
		return R.drawable.bible_2;
	}
    @Override
	public int getModeAffichageImageFond() {
		return 8;
	}
    @Override
	public int getIdImageFond() {
		return R.drawable.s_p_l_a_s_c_r_e_e_n________3;
	}
    @Override
	public int getCouleurFond() {
		return 0xffffff;
	}
    @Override
	public int getIdMessageChargement() {
		return R.string.splashscreen_message;
	}
    @Override
	public int getIdInfoVersion() {
		return R.string.splashscreen_version;
	}
    @Override
	public int getCouleurLibelle() {
		return 0xffffff;
	}
    @Override
	public boolean isAvecAnimationChargement() {
		return true;
	}
    @Override
	public IWDDegrade getFondDegrade() {
		// Returning null means no gradient object is provided.
		return null;
	}
}
