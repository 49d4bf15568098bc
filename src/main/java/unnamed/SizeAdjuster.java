/*
 * Span item whose two spacing values are chosen by location and whose height is set directly on
 * the item view's layout params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup.LayoutParams;

public class SizeAdjuster extends BaseSpanItem {
   public SizeAdjuster(int type, int space0, int space1) {
      super(type, space0, space1);
   }

   public static SizeAdjuster generate(int type, int location) {
      // Location 1 gives spacing (2, 0), 2 gives (0, 2), 3 gives (0, 0); any other location
      // returns null, so callers must check.
      switch(location) {
         case 1:
            return new SizeAdjuster(type, 2, 0);
         case 2:
            return new SizeAdjuster(type, 0, 2);
         case 3:
            return new SizeAdjuster(type, 0, 0);
         default:
            return null;
      }
   }

   @Override
   public boolean isResizable() {
      return false;
   }

   @Override
   public void setHeight(View itemView, int height) {
      LayoutParams currHeader = itemView.getLayoutParams();
      currHeader.height = height;
   }

   @Override
   public int getMode() {
      return 2;
   }
}
