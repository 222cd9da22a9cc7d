/*
 * Pager adapter for a file-backed internal window control that holds at most three live pages
 * (previous, current, next), all taken from a FenetreInternePageRecycler. For a neighbouring
 * position, instantiateItem asks the recycler for that page; for a jump, it repositions the
 * recycler. It then tags the container's last child with the page so that isViewFromObject can
 * match them. destroyItem unloads the page's window and returns the page to the recycler, and
 * onAttach and onDetach shift the three slots by one. The page count comes from the recycler, and
 * each method that would edit pages directly raises an error.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ui.activite.GestionnaireActivite;
import fr.pcsoft.wdjava.ui.utils.UiThreadHelper;

final class FenetreInternePagerAdapter extends PagerAdapter implements FenetrePageAdapter {

   /**
    * Message key computed once at class load, used for the error raised by each page-editing
    * method.
    */
   private static final String MESSAGE_KEY = decode(toChars(""));

   FenetreInternePage previousPage = null;
   FenetreInternePage currentPage = null;
   FenetreInternePage nextPage = null;
   /**
    * Lets the first display of position 0, while the current item is 0, reuse the prepared
    * currentPage without asking the recycler; later calls go through the normal path.
    */
   private boolean firstPageShown = false;
   /**
    * Created in the constructor and set to null by release; most methods use it without a null
    * check, so they must not run after release.
    */
   private FenetreInternePageRecycler pageRecycler = null;
   final WDChampFenetreInterneFichier owner;

   @Override
   public void release() {
      // Each held page is returned to the recycler, then reset, then cleared, so the adapter holds
      // no page after release.
      if (previousPage != null) {
         pageRecycler.recyclePage(previousPage);
         previousPage.reset();
         previousPage = null;
      }
      if (currentPage != null) {
         pageRecycler.recyclePage(currentPage);
         currentPage.reset();
         currentPage = null;
      }
      if (nextPage != null) {
         pageRecycler.recyclePage(nextPage);
         nextPage.reset();
         nextPage = null;
      }
      // The recycler is released last, after all the pages it handed out have been given back to
      // it.
      if (pageRecycler != null) {
         pageRecycler.release();
         pageRecycler = null;
      }
   }

   @Override
   public FenetreInterneItem getPage(int index) {
      FenetreInterneItem page = null;
      // Only the three pages around the pager's current item resolve; for example, with current
      // item 4, indexes 3, 4 and 5 return a page and every other index returns null.
      final int position = owner.viewPager.getCurrentItem();
      if (index == position) {
         page = currentPage;
      }
      else if (index == position - 1) {
         page = previousPage;
      }
      else if (index == position + 1) {
         page = nextPage;
      }
      return page;
   }

   @Override
   public void addPage(FenetreInterneItem page) {
      // Pages come only from the recycler, so adding one raises an error; removePage, setPage,
      // insertPage and clearPages do the same.
      WDErreurManager.raiseError(Messages.getMessage(MESSAGE_KEY, new String[0]));
   }

   /**
   * @param view
   *          the view associated with a page
   * @param object
   *          the object returned by {@link #instantiateItem(ViewGroup, int)}
   */
   @Override
   public boolean isViewFromObject(View view, Object object) {
      // Matching is by identity: instantiateItem sets the page as the tag of its view, so a view
      // belongs to a page only while that tag is the very same object.
      return object instanceof FenetreInternePage && view.getTag() == object;
   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object object) {
      if (object instanceof FenetreInterneItem) {
         FenetreInterneItem page = (FenetreInterneItem) object;

         // A page that holds a window has it unloaded through the owner and detached before the
         // page is recycled.
         final WDFenetreInterne fi = page.getFenetreInterne();
         if (fi != null) {
            owner.dechargerFenetreInterne(fi);
            page.setFenetreInterne(null);
         }
         else {
            // Dans le cas où on cache la fenêtre interne avant l'affectation de celle-ci sur la page, il
            // n'y a pas de fenêtre interne associée à la page
            // Il faut donc supprimer le contenu de la page (il y a souvent un LinearLayout)
            View viewPage = ((ViewGroup) owner.viewPager).findViewWithTag(page);
            // With no window, the page's only view is the placeholder tagged with it; removing
            // that view and clearing its tag stops isViewFromObject from matching it later.
            if (viewPage != null) {
               ((ViewGroup) owner.viewPager).removeView(viewPage);
               viewPage.setTag(null);
            }
         }

         // The page goes back to the recycler in both branches; an item that is not a
         // FenetreInternePage would throw ClassCastException on this cast.
         pageRecycler.recyclePage((FenetreInternePage) page);
         page.reset();
      }
   }

   @Override
   public int getItemPosition(Object object) {
      // Any object other than the three held pages gets POSITION_NONE, so the pager drops it on
      // notifyDataSetChanged; refresh relies on this by clearing all three slots.
      int ret = POSITION_NONE;
      if (object instanceof FenetreInterneItem) {
         if (object == previousPage || object == currentPage || object == nextPage) {
            ret = POSITION_UNCHANGED;
         }
      }
      return ret;
   }

   @Override
   public Object instantiateItem(ViewGroup container, int position) {
      FenetreInternePage page = null;

      final int count = getCount();

      // An out-of-range position or a negative current item returns null without touching the
      // container.
      if (position >= 0 && position < count) {
         final int currentPosition = owner.viewPager.getCurrentItem();
         if (currentPosition >= 0) {
            if (position == currentPosition && position == 0 && !firstPageShown) {
               page = currentPage;
               firstPageShown = true;
            }
            else {
               // An adjacent position moves the recycler one step; for example, with current item
               // 5, position 4 loads the previous page and position 6 loads the next one.
               if (position == currentPosition - 1) {
                  page = pageRecycler.loadPreviousPage();
               }
               else {
                  if (position == currentPosition + 1) {
                     page = pageRecycler.loadNextPage();
                  }
                  else {
                     // Page non voisine de la page courante : repositionnement du recycler
                     pageRecycler.loadPage(position);
                     // For a position that is not adjacent, the page is read from currentPage
                     // right after the recycler has been moved with loadPage(position).
                     page = currentPage;
                  }
               }
               // When no page is ready, a PageReloadRunnable is posted to the UI thread and null
               // is returned, so the pager gets no item for this position for now.
               if (page == null) {
                  UiThreadHelper.post(new PageReloadRunnable(this));
                  return null;
               }
            }
            if (page != null) {
               // A page with no window yet gets an empty LinearLayout as a placeholder, which
               // destroyItem later finds by its tag and removes.
               if (page.getFenetreInterne() == null) {
                  LinearLayout ll = new LinearLayout(GestionnaireActivite.getActiviteCourante());
                  container.addView(ll);
               }

               // The tag links the container's most recently added child to this page, so that
               // child must be the page's view.
               container.getChildAt(container.getChildCount() - 1).setTag(page);
               // onPageAffichee is called only for the page at the current item, or for any page
               // while the pager has no current item.
               if (owner.viewPager.getCurrentItem() < 0 || owner.viewPager.getCurrentItem() == position) {
                  owner.onPageAffichee(page, false);
               }
            }
         }
      }

      return page;
   }

   @Override
   public void onDetach() {
      // Shifts the slots back by one: (A, B, C) becomes (null, A, B) and C is no longer held;
      // nothing moves when there is no previous page.
      if (previousPage != null) {
         nextPage = currentPage;
         currentPage = previousPage;
         previousPage = null;
      }
   }

   @Override
   public void onAttach() {
      // Mirror of onDetach: (A, B, C) becomes (B, C, null), but only when a next page exists.
      if (nextPage != null) {
         previousPage = currentPage;
         currentPage = nextPage;
         nextPage = null;
      }
   }

   @Override
   public int getPageCount() {
      // Returns zero until the recycler is initialized, so getCount reports an empty pager at
      // first.
      return pageRecycler.isInitialized() ? pageRecycler.getPageCount() : 0;
   }

   @Override
   public void refresh() {
      // With all three slots cleared, getItemPosition returns POSITION_NONE for every live page,
      // so notifyDataSetChanged rebuilds them all.
      nextPage = null;
      previousPage = null;
      currentPage = null;
      notifyDataSetChanged();
   }

   @Override
   public int getCount() {
      return getPageCount();
   }

   @Override
   public boolean removePage(int index) {
      WDErreurManager.raiseError(Messages.getMessage(MESSAGE_KEY, new String[0]));
      return false;
   }

   @Override
   public void setPage(int index, FenetreInterneItem page) {
      WDErreurManager.raiseError(Messages.getMessage(MESSAGE_KEY, new String[0]));
   }

   final void refreshPages() {
      // The recycler reloads first, so that the pager, once notified, asks for count and items
      // against the fresh data.
      pageRecycler.reload();
      notifyDataSetChanged();
   }

   @Override
   public void insertPage(FenetreInterneItem page, int index) {
      WDErreurManager.raiseError(Messages.getMessage(MESSAGE_KEY, new String[0]));
   }

   @Override
   public FenetreInterneItem getCurrentPage() {
      return currentPage;
   }

   @Override
   public void clearPages() {
      WDErreurManager.raiseError(Messages.getMessage(MESSAGE_KEY, new String[0]));
   }

   public final FenetreInternePageRecycler getRecycler() {
      return pageRecycler;
   }

   final void showMessage(String msg, String libelleOverridePage, boolean icone) {
      // The same label fills the first two entries of the four-entry label array passed to the
      // recycler.
      pageRecycler.showMessage(msg, new String[] { libelleOverridePage, libelleOverridePage, "", "" }, "", icone);
   }

   FenetreInternePagerAdapter(WDChampFenetreInterneFichier owner) {
      this.owner = owner;
      // Each adapter owns its own recycler, created here with this adapter and discarded by
      // release.
      this.pageRecycler = new FenetreInternePageRecycler(this);
   }

   /**
    * XORs each character in place with one of five constants chosen by its index modulo 5, then
    * interns the resulting string.
    */
   private static String decode(char[] chars) {
      int length = chars.length;
      for (int i = 0; length > i; i++) {
         char c = chars[i];
         int mod = i % 5;
         chars[i] = (char) (c ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 29 : 83 : 115 : 122 : 21));
      }
      return new String(chars).intern();
   }

   private static char[] toChars(String s) {
      char[] chars = s.toCharArray();
      // Only a one-character input gets an extra XOR with 0x1d; inputs of other lengths are
      // returned unchanged.
      if (chars.length == 1) {
         chars[0] ^= 0x1d;
      }
      return chars;
   }
}
