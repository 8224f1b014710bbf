/*
 * Intrinsic sizer that reports the first sizer's value minus the second's for each of the four
 * measurements and clamps the result at zero. Both operands get the same arguments. Equality, the
 * hash and the "(a - b)" text are all built from the two operands, in order.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

// Difference of two sizers, never below zero.
public final class ClampedDifference implements IntrinsicSizer {
   public final IntrinsicSizer minuend;
   public final IntrinsicSizer subtrahend;

   public ClampedDifference(IntrinsicSizer minuend, IntrinsicSizer subtrahend) {
      this.minuend = minuend;
      this.subtrahend = subtrahend;
   }

   /**
    * Queries the minuend first and then the subtrahend; the three measurements below follow the
    * same pattern.
    */
   @Override
   public final int minIntrinsicWidth(Density density) {
      int total = this.minuend.minIntrinsicWidth(density);
      int removed = this.subtrahend.minIntrinsicWidth(density);
      int result = 0;
      int difference = total - removed;
      // Example: 100 minus 40 gives 60, while 40 minus 100 gives -60, which fails this check and
      // leaves 0.
      if(difference >= 0) {
         result = difference;
      }

      return result;
   }

   @Override
   public final int minIntrinsicHeight(Density density) {
      int total = this.minuend.minIntrinsicHeight(density);
      int removed = this.subtrahend.minIntrinsicHeight(density);
      int result = 0;
      int difference = total - removed;
      if(difference >= 0) {
         result = difference;
      }

      return result;
   }

   @Override
   public final int measureWidth(Density density, LayoutDirection intrinsicSize) {
      // The layout direction passes unchanged to both operands, so they are measured under the
      // same direction.
      int total = this.minuend.measureWidth(density, intrinsicSize);
      int removed = this.subtrahend.measureWidth(density, intrinsicSize);
      int result = 0;
      int difference = total - removed;
      if(difference >= 0) {
         result = difference;
      }

      return result;
   }

   @Override
   public final int measureHeight(Density density, LayoutDirection intrinsicSize) {
      int total = this.minuend.measureHeight(density, intrinsicSize);
      int removed = this.subtrahend.measureHeight(density, intrinsicSize);
      int result = 0;
      int difference = total - removed;
      if(difference >= 0) {
         result = difference;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other instanceof ClampedDifference) {
         ClampedDifference that = (ClampedDifference)other;
         // Two instances are equal only when both operands match pairwise, which keeps equals
         // consistent with hashCode.
         if(that.minuend.equals(this.minuend) && ObjectsUtils.equal(that.subtrahend, this.subtrahend)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Computes 31 times the minuend's hash plus the subtrahend's hash; because order matters, a
      // - b and b - a usually hash differently.
      return this.minuend.hashCode() * 31 + this.subtrahend.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("(");
      builder.append(this.minuend);
      builder.append(" - ");
      builder.append(this.subtrahend);
      builder.append(")");
      return builder.toString();
   }
}
