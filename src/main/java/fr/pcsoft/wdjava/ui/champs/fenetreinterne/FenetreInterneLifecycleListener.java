package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

/**
 * Écouteur du cycle de vie d'une fenêtre interne dans son parent.
 */
public interface FenetreInterneLifecycleListener {
   /**
    * Méthode appelée à la fin de l'initialisation de la fenêtre interne
    * 
    * @param fi La fenêtre interne
    */
   void onFinInit(FenetreInterneLoaded fi);

   /**
    * Méthode appelée lorsque la fenêtre interne est chargée dans le parent
    * 
    * @param fi La fenêtre interne
    */
   void onLoad(FenetreInterneLoaded fi);

   /**
    * Méthode appelée lorsque la fenêtre interne est déchargée du parent
    * 
    * @param fi La fenêtre interne
    */
   void onRelease(FenetreInterneLoaded fi);
}
