/*
 * Defines a Binder interface that carries a result code and an optional Bundle between processes
 * under the descriptor "android.support.v4.os.IResultReceiver". ResultReceiverStub is the
 * receiving side: onTransact unpacks an incoming call and dispatches it to onReceiveResult.
 * asInterface gives callers either the local object or a proxy that packs the same call into a
 * one-way transaction. Proxy and stub must agree on the parcel layout: interface token, result
 * code, a 1/0 presence flag, then the Bundle.
 */
package ipc.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
   void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;

   abstract class ResultReceiverStub extends Binder implements IResultReceiver {

      public ResultReceiverStub() {
         this.attachInterface(this, "android.support.v4.os.IResultReceiver");
      }

      /**
       * A null binder yields null; a binder in the same process returns its local object, so no
       * parcelling happens.
       */
      public static IResultReceiver asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            return localInterface != null && localInterface instanceof IResultReceiver ? (IResultReceiver)localInterface : new ResultReceiverStub.ResultReceiverProxy(binder);
         }
      }

      public static IResultReceiver getDefaultImpl() {
         return ResultReceiverStub.ResultReceiverProxy.defaultImpl;
      }

      public IBinder asBinder() {
         return this;
      }

      /**
       * FIRST_CALL_TRANSACTION is the single method; INTERFACE_TRANSACTION answers with the
       * descriptor, and other codes go to Binder.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         if (code != IBinder.FIRST_CALL_TRANSACTION) {
            if (code != IBinder.INTERFACE_TRANSACTION) {
               return super.onTransact(code, data, reply, flags);
            } else {
               reply.writeString("android.support.v4.os.IResultReceiver");
               return true;
            }
         } else {
            // Checks the token the proxy wrote first, before anything is read.
            data.enforceInterface("android.support.v4.os.IResultReceiver");
            int resultCode = data.readInt();
            Bundle resultData;
            // The flag mirrors the proxy's: 1 means a Bundle follows, 0 means the result data is
            // null.
            if (data.readInt() != 0) {
               resultData = Bundle.CREATOR.createFromParcel(data);
            } else {
               resultData = null;
            }

            this.onReceiveResult(resultCode, resultData);
            return true;
         }
      }

      private static class ResultReceiverProxy implements IResultReceiver {
         /**
          * Static, so it is shared by every proxy; it is called only when the remote transaction
          * is not handled.
          */
         public static IResultReceiver defaultImpl;
         private IBinder remote;

         ResultReceiverProxy(IBinder remote) {
            this.remote = remote;
         }

         public IBinder asBinder() {
            return this.remote;
         }

         public void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException {
            // Taken from the pool and recycled in the finally block, even if writing or transact
            // throws; no reply parcel is needed for a one-way call.
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
               data.writeInt(resultCode);
               if (resultData != null) {
                  data.writeInt(1);
                  resultData.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               // one-way call; falls back to the default implementation if the transaction was not handled
               if (!this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY) && ResultReceiverStub.getDefaultImpl() != null) {
                  ResultReceiverStub.getDefaultImpl().onReceiveResult(resultCode, resultData);
               }
            } finally {
               data.recycle();
            }

         }
      }
   }
}
