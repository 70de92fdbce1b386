/*
 * Client side of a Binder interface with one remote call, queryList. Stub.asInterface returns null
 * for a null binder, returns a same-process object that already implements the interface as is,
 * and wraps any other binder in Proxy2. Proxy2.queryList writes the interface token and the
 * string, sends transaction code 2, then rethrows any remote exception or reads back a string
 * list. Both Parcels are recycled on every path.
 */
package app.liquid.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface of the remote liquid API service.
 */
public interface LiquidApiService extends IInterface
{
    abstract class Stub extends Binder implements LiquidApiService
    {
        public static LiquidApiService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface("com.heytap.mcs.liquid.service.download.ILiquidApiService");
            if (iin != null && iin instanceof LiquidApiService)
                return (LiquidApiService) iin;
            return new Proxy2(obj);
        }

        private static class Proxy2 implements LiquidApiService
        {
            private IBinder remote;

            Proxy2(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public List queryList(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.mcs.liquid.service.download.ILiquidApiService");
                    data.writeString(str);
                    // transact returning false means the call was not handled; only then, and only
                    // if defaultImpl has been set, the call is answered by that fallback.
                    if (!remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null)
                        return Stub.getDefaultImpl().queryList(str);
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public static LiquidApiService defaultImpl;
        }

        public static LiquidApiService getDefaultImpl() {
            return Proxy2.defaultImpl;
        }
    }

    List queryList(String str) throws RemoteException;
}
