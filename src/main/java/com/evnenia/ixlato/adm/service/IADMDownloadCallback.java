/*
 * Defines a Binder callback that carries download events, from preparation and progress through
 * completion, installation and failure, between processes. A sender gets an implementation from
 * Stub.asInterface and calls its methods. The Proxy writes an interface token and then each
 * argument into a Parcel, and sends it as a one-way transaction. On the receiving side
 * Stub.onTransact checks the token, reads the arguments back in the same order and calls the
 * subclass's method for that code.
 */
package com.evnenia.ixlato.adm.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IADMDownloadCallback extends IInterface {
    void prepared(String id, long total) throws RemoteException;

    void progress(int id, long received, long total) throws RemoteException;

    void complete(String id, boolean success) throws RemoteException;

    void installed(String id) throws RemoteException;

    void failed(boolean fatal, String reason) throws RemoteException;

    void error(String id, String reason) throws RemoteException;

    /**
     * Base class for the receiving side: a subclass implements the six callback methods and is
     * handed out as a binder, and incoming transactions reach those methods through onTransact.
     */
    abstract class Stub extends Binder implements IADMDownloadCallback {
        private static final String DESCRIPTOR = "com.evnenia.ixlato.adm.service.IADMDownloadCallback";
        /**
         * These codes are each method's identity on the wire, so both sides must agree on them;
         * renumbering breaks calls between peers built against different numbering.
         */
        static final int TRANSACTION_prepared = 1;
        static final int TRANSACTION_progress = 2;
        static final int TRANSACTION_complete = 3;
        static final int TRANSACTION_installed = 4;
        static final int TRANSACTION_failed = 5;
        static final int TRANSACTION_error = 6;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface on this binder return this
            // object, which is how asInterface skips the proxy within one process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when it lives in this process and
         * implements the interface, and otherwise a Proxy that forwards calls over Binder.
         */
        public static IADMDownloadCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IADMDownloadCallback))) {
                return ((IADMDownloadCallback) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_prepared: {
                    // enforceInterface throws SecurityException when the sender's token differs
                    // from DESCRIPTOR, so a mismatched parcel never reaches the callback.
                    data.enforceInterface(DESCRIPTOR);
                    // Reads must follow the order Proxy.prepared wrote; Java evaluates arguments
                    // left to right, so the string is read before the long.
                    prepared(data.readString(), data.readLong());
                    return true;
                }
                case TRANSACTION_progress: {
                    data.enforceInterface(DESCRIPTOR);
                    progress(data.readInt(), data.readLong(), data.readLong());
                    return true;
                }
                case TRANSACTION_complete: {
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans travel as ints and any nonzero value counts as true, so the proxy's
                    // 1 becomes true and 0 becomes false.
                    complete(data.readString(), (0 != data.readInt()));
                    return true;
                }
                case TRANSACTION_installed: {
                    data.enforceInterface(DESCRIPTOR);
                    installed(data.readString());
                    return true;
                }
                case TRANSACTION_failed: {
                    data.enforceInterface(DESCRIPTOR);
                    failed((0 != data.readInt()), data.readString());
                    return true;
                }
                case TRANSACTION_error: {
                    data.enforceInterface(DESCRIPTOR);
                    error(data.readString(), data.readString());
                    return true;
                }
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sending side, used when the callback lives in another process; it holds only the remote
         * binder.
         */
        private static class Proxy implements IADMDownloadCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public void prepared(String id, long total) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(id);
                    _data.writeLong(total);
                    // FLAG_ONEWAY makes transact return without waiting for the receiver, so no
                    // reply Parcel is passed and nothing the receiver throws comes back; the
                    // finally block recycles the Parcel even when transact throws.
                    mRemote.transact(TRANSACTION_prepared, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void progress(int id, long received, long total) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The id goes out as an int here, unlike the string ids of the other calls,
                    // and onTransact reads it back with readInt.
                    _data.writeInt(id);
                    _data.writeLong(received);
                    _data.writeLong(total);
                    mRemote.transact(TRANSACTION_progress, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void complete(String id, boolean success) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(id);
                    _data.writeInt(((success) ? (1) : (0)));
                    mRemote.transact(TRANSACTION_complete, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void installed(String id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(id);
                    mRemote.transact(TRANSACTION_installed, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void failed(boolean fatal, String reason) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(((fatal) ? (1) : (0)));
                    _data.writeString(reason);
                    mRemote.transact(TRANSACTION_failed, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void error(String id, String reason) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(id);
                    _data.writeString(reason);
                    mRemote.transact(TRANSACTION_error, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder rather than the proxy, so passing it on lets
                // asInterface build a new Proxy on the other end.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
