/*
 * Android view group that hosts an internal window and keeps that window's stored size in step
 * with the view. On resize it copies the new size into the window, lets the window re-pick its
 * layout, then shifts anchored children by the size difference and re-measures them. When it sits
 * in one of three container types, onMeasure reports the window's own size instead of the measured
 * one.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.ViewParent;

import fr.pcsoft.wdjava.ui.champs.ChampViewGroup;
import fr.pcsoft.wdjava.ui.conteneur.ConteneurHote;
import fr.pcsoft.wdjava.ui.conteneur.ConteneurParent;
import fr.pcsoft.wdjava.ui.conteneur.ConteneurVue;

class FenetreInterneView extends ChampViewGroup {

    final WDFenetreInterne fenetre;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        boolean diffWidth = w != oldw;
        boolean diffHeight = oldh != h;
        // Dimensions that are not fixed are stored before majAgencement runs. Fixed ones are
        // stored only after it runs.
        if (!fenetre.largeurFixee) {
            fenetre.largeur = w;
        }
        if (!fenetre.hauteurFixee) {
            fenetre.hauteur = h;
        }
        boolean bChgtAgencement = false;
        if ((diffWidth || diffHeight) && fenetre.agencement != null) {
            // While a layout change is already in progress, the resize counts as a layout change
            bChgtAgencement = true;
            // A resize during a layout change already in progress is treated as a layout change
            // as-is. Otherwise the flag stays set only if majAgencement picked a different layout
            // index; for example, index 2 before and 2 after clears the flag.
            if (!fenetre.isChangementAgencementEnCours()) {
                int agencement = fenetre.agencement.getIndiceAgencement();
                fenetre.agencement.majAgencement();
                if (agencement == fenetre.agencement.getIndiceAgencement()) {
                    bChgtAgencement = false;
                }
            }
        }
        if (fenetre.largeurFixee) {
            fenetre.largeur = w;
        }
        if (fenetre.hauteurFixee) {
            fenetre.hauteur = h;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        int refWidth;
        if (bChgtAgencement || (fenetre.largeurFixee && diffWidth) || (fenetre.hauteurFixee && diffHeight)) {
            // After a layout change, or on the first sizing (oldw 0), the reference is the
            // window's requested size rather than the previous size. Example: fixed width, no
            // layout change, oldw 300, w 360 gives dx 60; dy is 0 if the height is not fixed.
            if (oldw != 0 && !bChgtAgencement) {
                refWidth = oldw;
            } else {
                refWidth = fenetre.getRequestedWidth();
            }
            int refHeight;
            if (oldh != 0 && !bChgtAgencement) {
                refHeight = oldh;
            } else {
                refHeight = fenetre.getRequestedHeight();
            }
            int dx = (fenetre.largeurFixee || bChgtAgencement) ? w - refWidth : 0;
            int dy = (fenetre.hauteurFixee || bChgtAgencement) ? h - refHeight : 0;
            fenetre.appliquerAncrage(dx, dy, 0, 0, 0);
            // Spec value 0 means unspecified with size 0. This re-measures the children after
            // anchoring has moved or resized them.
            measureChildren(0, 0);
        }
    }

    FenetreInterneView(WDFenetreInterne fenetre, Context context) {
        super(context);
        this.fenetre = fenetre;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A released window is measured the default way.
        if (fenetre.isReleased()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        ViewParent parent = getParent();
        // Outside the three known container types, default measuring applies.
        if (parent == null || !(parent instanceof ConteneurVue) && !(parent instanceof ConteneurParent) && !(parent instanceof ConteneurHote)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The base measure still runs first. Its result is then replaced by the window's stored
        // width and height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(fenetre._getLargeur(), fenetre._getHauteur());
    }
}
