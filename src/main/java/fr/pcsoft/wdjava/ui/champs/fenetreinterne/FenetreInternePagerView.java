/*
 * Reduces a pager widget to the ViewPager-style operations the internal window controls need:
 * adapter, current item, page transforms, offscreen limit and change listening, plus a switch that
 * turns user paging on or off.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public interface FenetreInternePagerView {
   void setPageTransformer(ViewPager.PageTransformer transformer);

   void setPagingEnabled(boolean enabled);

   boolean isPagingEnabled();

   int getCurrentItem();

   void setAdapter(PagerAdapter adapter);

   void setCurrentItem(int item, boolean smoothScroll);

   void setOffscreenPageLimit(int limit);

   void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
