/*
 * Applies one plan number to each visited field: visitChamp casts the field to ChampPlanifiable
 * and calls majPlan, which throws ClassCastException for any field of another type. visitElement
 * leaves elements unchanged, and both methods return true.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import fr.pcsoft.wdjava.ui.ElementUI;
import fr.pcsoft.wdjava.ui.champs.ChampBase;
import fr.pcsoft.wdjava.ui.champs.ChampPlanifiable;
import fr.pcsoft.wdjava.ui.champs.ChampVisitor;

class FenetreInternePlanSetter implements ChampVisitor {
   final FenetreInterneManager owner;
   /**
    * Plan value fixed at construction and applied unchanged to every visited field.
    */
   final int plan;

   FenetreInternePlanSetter(FenetreInterneManager owner, int plan) {
      this.owner = owner;
      this.plan = plan;
   }

   /*
    * (non-Javadoc)
    * @see fr.pcsoft.wdjava.ui.champs.ChampVisitor#visitChamp(fr.pcsoft.wdjava.ui.champs.ChampBase)
    */
   @Override
   public boolean visitChamp(ChampBase champ) {
      ((ChampPlanifiable) champ).majPlan(plan);
      return true;
   }

   /*
    * (non-Javadoc)
    * @see fr.pcsoft.wdjava.ui.champs.ChampVisitor#visitElement(fr.pcsoft.wdjava.ui.ElementUI)
    */
   @Override
   public boolean visitElement(ElementUI element) {
      // UI elements that are not fields get no plan update.
      return true;
   }
}
