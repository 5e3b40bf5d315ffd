/*
 * Value type for one permission entry: a kind, the title and description to show, and whether it
 * is granted. equals, hashCode and toString all use the four fields, so items with the same values
 * compare equal and hash alike.
 */
package app.elder.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionItem {
   public final String kind;
   public final String title;
   public final String description;
   public final boolean granted;

   public PermissionItem(String kind, String title, String description, boolean granted) {
      this.kind = kind;
      this.title = title;
      this.description = description;
      this.granted = granted;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PermissionItem)) {
         return false;
      } else {
         PermissionItem item = (PermissionItem) other;
         if (!Intrinsics.areEqual(this.kind, item.kind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, item.description)) {
            return false;
         } else {
            return this.granted == item.granted;
         }
      }
   }

   @Override
   public final int hashCode() {
      // kind, title and description must be non-null here, since each string's hashCode is called
      // directly; the granted bit adds 1231 when true and 1237 when false.
      return (((this.kind.hashCode() * 31 + this.title.hashCode()) * 31 + this.description.hashCode()) * 31) + Boolean.hashCode(this.granted);
   }

   @Override
   public final String toString() {
      return "PermissionItem(kind=" + this.kind + ", title=" + this.title + ", description=" + this.description + ", granted=" + this.granted + ")";
   }
}
