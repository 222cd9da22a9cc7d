// Stand-in for the runtime's gradient (fr.pcsoft.wdjava.ui.style.degrade): the splash asks for one and gets none.
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade
{
}
