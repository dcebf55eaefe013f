/*
 * Wraps one measurement service query as a task. The callType chosen at construction picks which
 * request a() sends to the service object in sdk.h, passing the receiver along so the service can
 * reply to it. If the request cannot be answered, b() instead hands the receiver a null result, so
 * the caller still gets a reply.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.internal.measurement.zzdf;

public final class MeasurementCallTask extends com.google.android.gms.internal.measurement.a_2 {
   /**
    * 0 asks for the cached app instance id, 1 the GMP app id, 2 the screen name, 3 an event id, 4
    * the screen class, 5 the session id; any other value, negative included, asks for the app
    * instance id.
    */
   public final int callType;
   public final zzcs receiver;
   public final zzdf sdk;

   public MeasurementCallTask(zzdf sdk, zzcs receiver, int callType) {
      super(sdk, true);
      this.callType = callType;
      this.sdk = sdk;
      this.receiver = receiver;
   }

   // Issues the service request selected by callType; results go to the receiver.
   @Override
   public final void a() throws RemoteException {
      switch(this.callType) {
      case 0:
         // checkNotNull throws NullPointerException when sdk.h is null, so the service field must
         // be set before a() runs.
         Preconditions.checkNotNull(this.sdk.h).getCachedAppInstanceId(this.receiver);
         break;
      case 1:
         Preconditions.checkNotNull(this.sdk.h).getGmpAppId(this.receiver);
         break;
      case 2:
         Preconditions.checkNotNull(this.sdk.h).getCurrentScreenName(this.receiver);
         break;
      case 3:
         Preconditions.checkNotNull(this.sdk.h).generateEventId(this.receiver);
         break;
      case 4:
         Preconditions.checkNotNull(this.sdk.h).getCurrentScreenClass(this.receiver);
         break;
      case 5:
         Preconditions.checkNotNull(this.sdk.h).getSessionId(this.receiver);
         break;
      default:
         Preconditions.checkNotNull(this.sdk.h).getAppInstanceId(this.receiver);
      }
   }

   // Delivers an empty result to the receiver.
   @Override
   public final void b() {
      // Every branch passes null, so the result is the same for any callType.
      switch(this.callType) {
      case 0:
         this.receiver.zza(null);
         break;
      case 1:
         this.receiver.zza(null);
         break;
      case 2:
         this.receiver.zza(null);
         break;
      case 3:
         this.receiver.zza(null);
         break;
      case 4:
         this.receiver.zza(null);
         break;
      case 5:
         this.receiver.zza(null);
         break;
      default:
         this.receiver.zza(null);
      }
   }
}
