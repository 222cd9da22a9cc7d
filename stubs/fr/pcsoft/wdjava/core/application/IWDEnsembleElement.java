// Stand-in for the runtime's element set (fr.pcsoft.wdjava.core.application): what a window belongs to.
package fr.pcsoft.wdjava.core.application;

/** The set a window belongs to: here always the project. */
public interface IWDEnsembleElement
{
}
