/*
 * Turns a looping list of face boxes into one integer box for a frame. boxAt finds a position from
 * a millisecond timestamp at 25 positions per second, or else from the frame index, and blends
 * towards the following box. It can then recentre a fixed-size crop on the result and scale it
 * from source to target size, and FloatBox clamps it into the target frame.
 */
package zenrevel;

import com.example.liteavatar.api.FaceBoundingBox;

import java.util.List;

import kotlin.ranges.RangesKt;
import java.util.Collections;
import numeric.NumberHelpers;

public final class FaceBoxInterpolator {
   /**
    * The list starts empty, so boxAt returns null until one is assigned.
    */
   public List boxes = Collections.emptyList();
   public List frames;
   /**
    * A crop dimension of zero or less turns recentring off.
    */
   public int cropWidth;
   public int cropHeight;
   /**
    * A source dimension of zero or less turns scaling off.
    */
   public int sourceWidth;
   public int sourceHeight;

   public final FaceBoundingBox boxAt(int frameIndex, int targetWidth, int targetHeight, long timestamp) {
      if (this.boxes.isEmpty()) {
         return null;
      } else {
         double position;
         // A positive timestamp in milliseconds is divided by 1,000 and multiplied by 25: 2,020
         // gives 50.5. Zero or a negative value falls back to frameIndex.
         if (timestamp > 0L) {
            position = timestamp / 1000.0 * 25.0;
         } else {
            position = frameIndex;
         }

         int whole = (int)position;
         int current;
         if (!this.boxes.isEmpty()) {
            // Positions wrap round the list: with 4 boxes, 50.5 gives current 2 and next 3, and
            // 3.2 gives current 3 and next 0.
            current = whole % this.boxes.size();
         } else {
            current = 0;
         }

         int next = 0;
         if (!this.boxes.isEmpty()) {
            next = (current + 1) % this.boxes.size();
         }

         // Blend towards the next box by the fractional part of the position
         double fraction = RangesKt.coerceIn(position - whole, 0.0, 1.0);
         FaceBoundingBox currentBox = (FaceBoundingBox)this.boxes.get(current);
         float xmin = currentBox.getXmin();
         float ymin = currentBox.getYmin();
         float xmax = currentBox.getXmax();
         float ymax = currentBox.getYmax();
         FloatBox box = new FloatBox(xmin, ymin, xmax, ymax);
         // No blending happens with a single box, because next then equals current, or when the
         // position is a whole number.
         if (next != current && fraction > 0.0) {
            FaceBoundingBox nextBox = (FaceBoundingBox)this.boxes.get(next);
            float nextXmin = nextBox.getXmin();
            float nextYmin = nextBox.getYmin();
            float nextXmax = nextBox.getXmax();
            float nextYmax = nextBox.getYmax();
            float weight = RangesKt.coerceIn((float)fraction, 0.0F, 1.0F);
            box = new FloatBox(NumberHelpers.lerp(nextXmin, xmin, weight, xmin), NumberHelpers.lerp(nextYmin, ymin, weight, ymin), NumberHelpers.lerp(nextXmax, xmax, weight, xmax), NumberHelpers.lerp(nextYmax, ymax, weight, ymax));
         }

         if (this.cropWidth > 0 && this.cropHeight > 0) {
            // Only the centre of the blended box is kept and the crop size is applied: box (100,
            // 50, 200, 150) with a 256 by 256 crop becomes (22, -28, 278, 228).
            float centerX = (box.xmin + box.xmax) * 0.5F;
            float centerY = (box.ymin + box.ymax) * 0.5F;
            float halfWidth = this.cropWidth / 2.0F;
            float halfHeight = this.cropHeight / 2.0F;
            box = new FloatBox(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
         }

         if (this.sourceWidth > 0 && this.sourceHeight > 0 && targetWidth > 0 && targetHeight > 0) {
            // Each axis is scaled from source pixels to target pixels: a 1280 by 720 source with a
            // 640 by 360 target halves every coordinate.
            float scaleX = (float)targetWidth / this.sourceWidth;
            float scaleY = (float)targetHeight / this.sourceHeight;
            return (new FloatBox(box.xmin * scaleX, box.ymin * scaleY, box.xmax * scaleX, box.ymax * scaleY)).toFaceBoundingBox(targetWidth, targetHeight);
         } else {
            // Without source or target sizes the box is only clamped to the target frame.
            return box.toFaceBoundingBox(targetWidth, targetHeight);
         }
      }
   }
}
