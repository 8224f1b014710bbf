/*
 * Wraps a Locale so that equality, hashing and text all use its language tag; two keys match when
 * their tags match, even if the Locale objects differ.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {
   public final Locale locale;

   public LocaleKey(Locale locale) {
      this.locale = locale;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == null) {
         return false;
      } else if(!(other instanceof LocaleKey)) {
         return false;
      } else if(this == other) {
         return true;
      } else {
         // Comparing tags rather than the Locale objects keeps equals consistent with hashCode,
         // which hashes the same tag.
         String tag = this.locale.toLanguageTag();
         String otherTag = ((LocaleKey)other).locale.toLanguageTag();
         return ObjectsUtils.equal(tag, otherTag);
      }
   }

   @Override
   public final int hashCode() {
      return this.locale.toLanguageTag().hashCode();
   }

   @Override
   public final String toString() {
      return this.locale.toLanguageTag();
   }
}
