/*
 * Per-request view of camera capture state that answers key lookups by layering four maps and
 * hands out the request or the owner's session objects by Kotlin class. find checks the explicit
 * map first, then the metadata's own value map, then overrides, then defaults. getOrDefault uses
 * the fallback only when that search gives null. All values come from the constructor and are
 * never reassigned.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.ArrayMap;

import java.util.Map;

public final class CaptureRequestContext implements CaptureContext {
   public final CaptureSession owner;
   public final CaptureRequest request;
   public final Map defaults;
   public final Map overrides;
   public final Map explicit;
   public final ArrayMap extras;
   public final boolean bypassed;
   public final CaptureMetadata metadata;
   public final long timestamp;

   /**
    * Stores each argument as given; the maps are kept by reference, so changes made to them later
    * show up in lookups.
    */
   public CaptureRequestContext(CaptureSession owner, CaptureRequest request, Map defaultValues, Map overrideValues, Map explicitValues, ArrayMap extraData, boolean isBypassed, CaptureMetadata metadata, long timestamp) {
      super();
      this.owner = owner;
      this.request = request;
      this.defaults = defaultValues;
      this.overrides = overrideValues;
      this.explicit = explicitValues;
      this.extras = extraData;
      this.bypassed = isBypassed;
      this.metadata = metadata;
      this.timestamp = timestamp;
   }

   @Override
   public final Map getExtras() {
      return this.extras;
   }

   @Override
   public final CaptureMetadata getMetadata() {
      return this.metadata;
   }

   @Override
   public final boolean isBypassed() {
      return this.bypassed;
   }

   @Override
   public final Object getOrDefault(Key key, FallbackValue defaultValue) {
      // A key that is present with a null value in a higher layer stops the search there, so the
      // fallback is returned without consulting the lower layers.
      Object found = this.find(key);
      Object result;
      if(found == null) {
         result = defaultValue;
      } else {
         result = found;
      }

      return result;
   }

   // Lookup order: explicit values, metadata, overrides, then defaults.
   @Override
   public final Object find(Key key) {
      Map metadataValues = this.metadata.values;
      Map explicitValues = this.explicit;
      Object result;
      if(explicitValues.containsKey(key)) {
         result = explicitValues.get(key);
      } else if(metadataValues.containsKey(key)) {
         result = metadataValues.get(key);
      } else if(this.overrides.containsKey(key)) {
         result = this.overrides.get(key);
      } else {
         // The last layer uses get without a containsKey check, so a key found in no layer yields
         // null.
         result = this.defaults.get(key);
      }

      return result;
   }

   @Override
   public final Object resolveSessionObject(KClass objectClass) {
      // Each branch compares against the Kotlin class of one platform type; any other class falls
      // through to the final null.
      if(objectClass.equals(ReflectionFactory.getOrCreateKotlinClass(CaptureRequest.class))) {
         return this.request;
      } else if(objectClass.equals(ReflectionFactory.getOrCreateKotlinClass(CameraCaptureSession.class))) {
         Object session = this.owner.resolveSessionObject(ReflectionFactory.getOrCreateKotlinClass(CameraCaptureSession.class));
         // If the owner has no session, control falls through to the null return.
         if(session != null) {
            return session;
         }
      } else if(objectClass.equals(ReflectionFactory.getOrCreateKotlinClass(CameraExtensionSession.class))) {
         // Extension sessions need API 31 or later; on older versions the check fails instead of
         // the owner being asked.
         if(Build.VERSION.SDK_INT >= 31) {
            Object session = this.owner.resolveSessionObject(ReflectionFactory.getOrCreateKotlinClass(CameraExtensionSession.class));
            if(session != null) {
               return session;
            }
         } else {
            Checks.fail("Check failed.");
         }
      }

      return null;
   }

   @Override
   public final long getTimestamp() {
      return this.timestamp;
   }
}
