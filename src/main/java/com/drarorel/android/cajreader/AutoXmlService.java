/*
 * Lets one process ask another, over Binder, whether a book's XML checks out, and get back true or
 * false. The Stub is the receiving side: onTransact unpacks each call and hands it to verify,
 * which a subclass supplies. asInterface returns that same Stub to callers in its own process, and
 * otherwise a Proxy2 that sends transaction 1. Both sides must use the same descriptor and keep
 * the argument order.
 */
package com.drarorel.android.cajreader;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AutoXmlService extends IInterface {
    boolean verify(String bookName, String xmlData)
            throws RemoteException;

    abstract class Stub extends Binder implements AutoXmlService {
        public Stub() {
            // Registering under the descriptor lets queryLocalInterface in asInterface find this
            // object, so in-process callers skip the proxy.
            this.attachInterface(this, "com.drarorel.android.cajreader.IAutoXMLService");
        }

        public static AutoXmlService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.drarorel.android.cajreader.IAutoXMLService");
                if (iin != null && iin instanceof AutoXmlService) {
                    return (AutoXmlService)iin;
                } else {
                    return new Proxy2(obj);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean _result;
            switch (code) {
                case 1:
                    // Rejects a parcel whose token differs from the one Proxy2 writes; the two
                    // reads below must stay in bookName, xmlData order.
                    data.enforceInterface("com.drarorel.android.cajreader.IAutoXMLService");
                    boolean _result2 = this.verify(data.readString(), data.readString());
                    reply.writeNoException();
                    // The boolean travels as an int, 1 or 0, matching the != 0 test in Proxy2.
                    reply.writeInt(_result2 ? 1 : 0);
                    _result = true;
                    break;
                case 1598968902:
                    reply.writeString("com.drarorel.android.cajreader.IAutoXMLService");
                    _result = true;
                    break;
                default:
                    _result = super.onTransact(code, data, reply, flags);
            }

            return _result;
        }

        private static class Proxy2 implements AutoXmlService {
            private IBinder remote;

            Proxy2(IBinder obj) {
                this.remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean verify(String bookName, String xmlData) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;
                try {
                    _data.writeInterfaceToken("com.drarorel.android.cajreader.IAutoXMLService");
                    _data.writeString(bookName);
                    _data.writeString(xmlData);
                    // Flags 0 makes this a blocking call that waits for the reply.
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }
}
