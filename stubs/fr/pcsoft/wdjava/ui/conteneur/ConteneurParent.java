// Stand-in for the runtime's container mark (a view that is the parent of fields): inside it an internal window imposes its own size.
package fr.pcsoft.wdjava.ui.conteneur;

public interface ConteneurParent
{
}
