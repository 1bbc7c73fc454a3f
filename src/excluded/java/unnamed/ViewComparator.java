/*
 * One Comparator whose kind, fixed at construction, picks the ordering rule: view opacity or
 * position, ranks, list positions, activity transitions, size ratios, numbers or strings. compare
 * dispatches on kind. Kinds 0 and 6 both go through compareViews, which switches on kind again to
 * choose between opacity and top edge.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;
import java.util.List;
import java.util.WeakHashMap;

public final class ViewComparator implements Comparator {

   public final int kind;

   public ViewComparator(int kind) {
      this.kind = kind;
   }

   /**
    * Kind 0 puts the more opaque view first, so alphas 1.0 and 0.5 give -1. Any other kind
    * reaching this method orders by top edge ascending, so kind 6 sorts views from top to bottom.
    */
   public final int compareViews(View o1, View o2) {
      switch(this.kind) {
      case 0:
         WeakHashMap cache = ViewHelperCache.CACHE;
         float a1 = ViewHelper.getAlpha(o1);
         float a2 = ViewHelper.getAlpha(o2);
         return a1 > a2 ? -1 : (a1 < a2 ? 1 : 0);
      default:
         return o1.getTop() - o2.getTop();
      }
   }

   @Override
   public final int compare(Object o1, Object o2) {
      switch(this.kind) {
      case 0:
         return this.compareViews((View)o1, (View)o2);
      case 1:
         Ranked a = (Ranked)o1;
         Ranked b = (Ranked)o2;
         // Ascending by rank.
         return a.rank - b.rank;
      case 2:
         List order = Orders.ORDER;
         // Orders strings by their position in Orders.ORDER. A string not in the list gets index
         // -1 and sorts ahead of every listed one.
         return order.indexOf((String)o1) - order.indexOf((String)o2);
      case 4:
         ActivityTransition a1 = (ActivityTransition)o1;
         ActivityTransition a2 = (ActivityTransition)o2;
         JsonParser.checkNotNull(a1);
         JsonParser.checkNotNull(a2);
         // Orders by field b, then by field c, both ascending; values equal on both give 0.
         if (a1.b != a2.b) {
            return a1.b < a2.b ? -1 : 1;
         }
         if (a1.c != a2.c) {
            return a1.c < a2.c ? -1 : 1;
         }
         return 0;
      case 6:
         return this.compareViews((View)o1, (View)o2);
      case 7:
         return ((Comparable)o1).compareTo((Comparable)o2);
      case 8:
         // The arguments are swapped relative to the other cases, which reverses whatever order
         // compareValues gives for the ratio of minimum to measured height. Kind 9 does the same
         // with widths.
         return TemplateUtils.compareValues((float)((View)o2).getMinimumHeight() / (float)((View)o2).getMeasuredHeight(), (float)((View)o1).getMinimumHeight() / (float)((View)o1).getMeasuredHeight());
      case 9:
         return TemplateUtils.compareValues((float)((View)o2).getMinimumWidth() / (float)((View)o2).getMeasuredWidth(), (float)((View)o1).getMinimumWidth() / (float)((View)o1).getMeasuredWidth());
      case 10:
         // The same argument swap, applied to plain int values.
         return TemplateUtils.compareValues(((Number)o2).intValue(), ((Number)o1).intValue());
      default:
         // The default case covers kinds 3, 5 and any other value. Example: "abcdE" and "wxyzE"
         // compare equal. "abcdE" against "abcdEF" gives -1, because the compared part matches and
         // the shorter string sorts first.
         String first = (String)o1;
         String second = (String)o2;
         Checks.checkNotNull(first, "");
         Checks.checkNotNull(second, "");
         int min = Math.min(first.length(), second.length());
         // characters before index 4 are not compared
         for (int index = 4; index < min; index++) {
            char c1 = first.charAt(index);
            char c2 = second.charAt(index);
            if (c1 != c2) {
               return Checks.compareChars(c1, c2) >= 0 ? 1 : -1;
            }
         }

         int length1 = first.length();
         int length2 = second.length();
         if (length1 == length2) {
            return 0;
         }
         return length1 >= length2 ? 1 : -1;
      }
   }
}
