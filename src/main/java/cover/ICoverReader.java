/*
 * Binder IPC contract for asking another process for a book cover Bitmap, given a string and two
 * ints. Stub.asInterface returns the in-process implementation when the binder has one, and
 * otherwise wraps the binder in a proxy. The proxy writes the interface token and the three
 * arguments, then sends the first transaction code. It reads back either an exception or a
 * presence flag followed by the Bitmap. The descriptor string must be identical on both sides.
 */
package cover;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICoverReader extends IInterface {
    Bitmap getCoverBitmap(String str, int i, int i2) throws RemoteException;

    public static abstract class CoverReaderStub extends Binder implements ICoverReader {
        public static ICoverReader getDefaultImpl() {
            // Returns the proxy's static fallback, which is used only when transact reports that
            // the call was not handled.
            return CoverReaderProxy.sDefaultImpl;
        }

        public static ICoverReader asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A non-null local interface means the service lives in this process, so calls can
            // skip marshalling.
            IInterface localInterface = iBinder.queryLocalInterface("org.geometerplus.android.fbreader.formatPlugin.CoverReader");
            if (localInterface == null || !(localInterface instanceof ICoverReader)) {
                return new CoverReaderProxy(iBinder);
            }
            return (ICoverReader) localInterface;
        }

        private static class CoverReaderProxy implements ICoverReader {
            public static ICoverReader sDefaultImpl;
            private IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            CoverReaderProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public Bitmap getCoverBitmap(String str, int i, int i2) throws RemoteException {
                Bitmap bitmap;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.geometerplus.android.fbreader.formatPlugin.CoverReader");
                    data.writeString(str);
                    data.writeInt(i);
                    data.writeInt(i2);
                    // If transact returns false and a fallback exists, the call is delegated;
                    // otherwise the reply is parsed even when transact returned false.
                    if (!this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0) && CoverReaderStub.getDefaultImpl() != null) {
                        bitmap = CoverReaderStub.getDefaultImpl().getCoverBitmap(str, i, i2);
                    } else {
                        // Rethrows any exception the remote side wrote before the result.
                        reply.readException();
                        // A nonzero flag means a Bitmap follows; zero yields null.
                        if (reply.readInt() != 0) {
                            bitmap = Bitmap.CREATOR.createFromParcel(reply);
                        } else {
                            bitmap = null;
                        }
                    }
                    return bitmap;
                } finally {
                    // Both parcels are recycled in finally, whether the call returns or throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
