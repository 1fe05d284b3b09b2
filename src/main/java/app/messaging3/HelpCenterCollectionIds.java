/*
 * Wraps a list of help center collection ids as a ContentTarget compared by list equality, so two
 * instances match when their lists hold equal ids in the same order. The constructor stores the
 * list reference it is given, so changing that list afterwards changes the results of equals and
 * hashCode.
 */
package app.messaging3;

import app.paywall2.ComposeFailure;

import java.util.List;

public final class HelpCenterCollectionIds extends ContentTarget {
   public final Object ids;

   public HelpCenterCollectionIds(List ids) {
      this.ids = ids;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HelpCenterCollectionIds) {
            HelpCenterCollectionIds that = (HelpCenterCollectionIds) other;
            if (this.ids.equals(that.ids)) {
               return true;
            }
         }

         return false;
      }
      return true;
   }

   public int hashCode() {
      return this.ids.hashCode();
   }

   @Override
   public String toString() {
      return ComposeFailure.appendAndClose(new StringBuilder("HelpCenterCollections(ids="), this.ids, ')');
   }
}
