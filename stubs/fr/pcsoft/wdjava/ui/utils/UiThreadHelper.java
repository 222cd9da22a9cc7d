// Stand-in for the runtime's UI thread helper: runs a task later on the main thread.
package fr.pcsoft.wdjava.ui.utils;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadHelper
{
	private static final Handler handler = new Handler(Looper.getMainLooper());

	private UiThreadHelper()
	{
	}

	public static void post(Runnable tache)
	{
		handler.post(tache);
	}
}
