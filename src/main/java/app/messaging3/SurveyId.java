/*
 * Wraps a survey id string as a ContentTarget with value semantics. equals compares only the id
 * strings, and hashCode is the id's hash, so equal instances hash alike as map or set keys.
 */
package app.messaging3;

public final class SurveyId extends ContentTarget {
   public final String id;

   public SurveyId(String id) {
      this.id = id;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SurveyId) {
            SurveyId that = (SurveyId) other;
            if (this.id.equals(that.id)) {
               return true;
            }
         }

         return false;
      }
      return true;
   }
   public int hashCode() {
      return this.id.hashCode();
   }

   @Override
   public String toString() {
      return app.paywall2.ComposeFailure.appendAndClose(new StringBuilder("Survey(id="), this.id, ')');
   }
}
