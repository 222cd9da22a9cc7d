// Stand-in for the runtime's UI element (fr.pcsoft.wdjava.ui): an element of a window shown by one view.
package fr.pcsoft.wdjava.ui;

import android.view.View;

public class ElementUI
{
	private final View vue;

	public ElementUI(View vue)
	{
		this.vue = vue;
	}

	public View getVue()
	{
		return vue;
	}
}
