/*
 * Lets a result callback travel inside a Parcel. Writing the object puts a binder into the parcel,
 * and reading it on the other side yields a receiver whose send calls go back over that binder.
 * The writing side lazily creates a LocalReceiverStub, which runs onReceiveResult directly or
 * posts it to the handler when one is set. send delivers locally when useHandler is set and
 * otherwise forwards to the wrapped receiver.
 */
package ipc.result;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class ParcelableResultReceiver implements Parcelable {
   public static final Creator<ParcelableResultReceiver> CREATOR = new Creator<ParcelableResultReceiver>() {
      public ParcelableResultReceiver createFromParcel(Parcel source) {
         return new ParcelableResultReceiver(source);
      }

      public ParcelableResultReceiver[] newArray(int size) {
         return new ParcelableResultReceiver[size];
      }
   };
   final Handler handler;
   IResultReceiver receiver;
   final boolean useHandler;

   /**
    * An instance read from a parcel never handles results itself: useHandler is false, so send
    * forwards through the binder it read.
    */
   ParcelableResultReceiver(Parcel source) {
      this.useHandler = false;
      this.handler = null;
      this.receiver = IResultReceiver.ResultReceiverStub.asInterface(source.readStrongBinder());
   }

   protected void onReceiveResult(int resultCode, Bundle resultData) {
   }

   public void send(int resultCode, Bundle resultData) {
      if (this.useHandler) {
         Handler localHandler = this.handler;
         if (localHandler != null) {
            localHandler.post(new ParcelableResultReceiver.ReceiveRunnable(resultCode, resultData));
         } else {
            this.onReceiveResult(resultCode, resultData);
         }

      } else {
         IResultReceiver localReceiver = this.receiver;

         if (localReceiver != null) {
            try {
               localReceiver.onReceiveResult(resultCode, resultData);
            } catch (RemoteException ignored) {
               ;
            }
         }
      }
   }

   class ReceiveRunnable implements Runnable {
      final int resultCode;
      final Bundle resultData;

      ReceiveRunnable(int resultCode, Bundle resultData) {
         this.resultCode = resultCode;
         this.resultData = resultData;
      }

      public void run() {
         ParcelableResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
      }
   }

   class LocalReceiverStub extends IResultReceiver.ResultReceiverStub {

      LocalReceiverStub() {

      }

      public void onReceiveResult(int resultCode, Bundle resultData) {
         Handler localHandler = ParcelableResultReceiver.this.handler;
         if (localHandler != null) {
            localHandler.post(ParcelableResultReceiver.this.new ReceiveRunnable(resultCode, resultData));
         } else {
            ParcelableResultReceiver.this.onReceiveResult(resultCode, resultData);
         }

      }
   }
   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel out, int flags) {
      // Synchronizing stops two concurrent writes from creating two different stubs; the stub is
      // then reused, so every parcel carries the same binder.
      synchronized(this) {
         if (this.receiver == null) {
            this.receiver = new LocalReceiverStub();
         }

         out.writeStrongBinder(this.receiver.asBinder());
      }

   }
}
