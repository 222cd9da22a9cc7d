/*
 * Accessibility delegate that presents FenetreInternePager to accessibility services as a
 * ViewPager. It marks the node scrollable when there are two or more pages. It offers forward and
 * backward scroll actions according to canScrollPage and performs them by moving to the adjacent
 * page. It also fills scroll events with the page count and the current index.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.os.Bundle;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.accessibility.AccessibilityEventCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityRecordCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

class PagerAccessibilityDelegate extends AccessibilityDelegateCompat {

    final FenetreInternePager pager;

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(ViewPager.class.getName());
        info.setScrollable(isScrollable());
        if (pager.canScrollPage(1)) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
        }
        if (pager.canScrollPage(-1)) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Standard actions are left to the base class first. Only scroll actions it does not
        // handle reach the pager.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        switch (action) {
            case AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD:
                if (!pager.canScrollPage(-1)) {
                    return false;
                }
                // Guarded by canScrollPage(-1) above. For example, from page 3 this goes to page
                // 2.
                pager.goToPage(pager.currentPage - 1);
                return true;
            case AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD:
                if (!pager.canScrollPage(1)) {
                    return false;
                }
                // Guarded by canScrollPage(1). For example, from page 3 this goes to page 4.
                pager.goToPage(pager.currentPage + 1);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(ViewPager.class.getName());
        AccessibilityRecordCompat recordCompat = AccessibilityEventCompat.asRecord(event);
        recordCompat.setScrollable(isScrollable());
        // Only scroll events carry the count and index. Both the from index and the to index are
        // set to the current page.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED && pager.pagerAdapter != null) {
            recordCompat.setItemCount(pager.pagerAdapter.getCount());
            recordCompat.setFromIndex(pager.currentPage);
            recordCompat.setToIndex(pager.currentPage);
        }
    }

    private boolean isScrollable() {
        // False when there is no adapter or when it holds zero or one page.
        return pager.pagerAdapter != null && pager.pagerAdapter.getCount() > 1;
    }

    PagerAccessibilityDelegate(FenetreInternePager source) {
        pager = source;
    }
}
