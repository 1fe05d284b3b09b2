/*
 * A face box in float coordinates that converts itself into an integer FaceBoundingBox inside a
 * width by height frame; equals, hashCode and toString work on the four coordinates.
 */
package zenrevel;

import com.example.liteavatar.api.FaceBoundingBox;

import app.intercom.media.IntercomUtils;
import kotlin.ranges.RangesKt;
import numeric.NumberHelpers;

public final class FloatBox {
   public final float xmin;
   public final float ymin;
   public final float xmax;
   public final float ymax;

   public FloatBox(float xmin, float ymin, float xmax, float ymax) {
      this.xmin = xmin;
      this.ymin = ymin;
      this.xmax = xmax;
      this.ymax = ymax;
   }

   /**
    * width and height must be at least 1: with 0 the clamp range 0..-1 is empty and coerceIn
    * throws IllegalArgumentException.
    */
   public final FaceBoundingBox toFaceBoundingBox(int width, int height) {
      float left = RangesKt.coerceIn(this.xmin, 0.0F, width - 1);
      float top = RangesKt.coerceIn(this.ymin, 0.0F, height - 1);
      // left is capped at width - 1, so the range left + 1..width is never empty and the box keeps
      // at least one unit of width; bottom follows the same rule against top.
      float right = RangesKt.coerceIn(this.xmax, left + 1.0F, width);
      float bottom = RangesKt.coerceIn(this.ymax, 1.0F + top, height);
      // The box is rebuilt from its rounded centre and size. In a 640 by 360 frame, (22, -28, 278,
      // 228) clamps to (22, 0, 278, 228), which gives centre (150, 114), size 256 by 228, start
      // (22, 0) and result (22, 0, 278, 228).
      int centerX = IntercomUtils.roundFloatToInt((left + right) / 2.0F);
      int centerY = IntercomUtils.roundFloatToInt((top + bottom) / 2.0F);
      int boxWidth = IntercomUtils.roundFloatToInt(right - left);
      int boxHeight = IntercomUtils.roundFloatToInt(bottom - top);
      // Integer halving drops the odd remainder, but right and bottom are the start plus the full
      // size, so an odd size survives: width 5 spans centre - 2 to centre + 3.
      int halfWidth = boxWidth / 2;
      int halfHeight = boxHeight / 2;
      int startX = centerX - halfWidth;
      int startY = centerY - halfHeight;
      int resultLeft = RangesKt.coerceIn(startX, 0, width);
      int resultTop = RangesKt.coerceIn(startY, 0, height);
      int resultRight = RangesKt.coerceIn(boxWidth + startX, 0, width);
      // Keep the result at least one pixel wide and high
      if (resultRight < resultLeft + 1) {
         resultRight = resultLeft + 1;
      }

      int resultBottom = RangesKt.coerceIn(boxHeight + startY, 0, height);
      if (resultBottom < resultTop + 1) {
         resultBottom = resultTop + 1;
      }

      return new FaceBoundingBox(resultLeft, resultTop, resultRight, resultBottom);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FloatBox)) {
         return false;
      } else {
         FloatBox box = (FloatBox)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
         if (Float.compare(this.xmin, box.xmin) != 0) {
            return false;
         } else if (Float.compare(this.ymin, box.ymin) != 0) {
            return false;
         } else if (Float.compare(this.xmax, box.xmax) != 0) {
            return false;
         } else {
            return Float.compare(this.ymax, box.ymax) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.xmin) * 31;
      result = NumberHelpers.hashFloat(this.ymin, result, 31);
      result = NumberHelpers.hashFloat(this.xmax, result, 31);
      return Float.hashCode(this.ymax) + result;
   }

   @Override
   public final String toString() {
      return "FloatBox(xmin=" + this.xmin + ", ymin=" + this.ymin + ", xmax=" + this.xmax + ", ymax=" + this.ymax + ")";
   }
}
