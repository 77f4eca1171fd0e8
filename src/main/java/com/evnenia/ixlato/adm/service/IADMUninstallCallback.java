/*
 * Binder contract for the uninstall-result callback: the client subclasses the Stub to receive
 * results, and the service side reaches the client through the Proxy. Each Proxy call writes the
 * interface token and the package name, then transacts with FLAG_ONEWAY and no reply parcel. On
 * the receiving side, onTransact checks the token, reads the name and calls success or failed; it
 * writes nothing to the reply.
 */
package com.evnenia.ixlato.adm.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Reports the outcome of a package uninstall to the client. Both calls are one-way, so the service
 * does not wait and never sees an error from the client.
 */
public interface IADMUninstallCallback extends IInterface {
    void success(String packageName) throws RemoteException;

    void failed(String packageName) throws RemoteException;

    /**
     * Codes 1 and 2 are the wire contract and must match on both ends.
     */
    abstract class Stub extends Binder implements IADMUninstallCallback {
        /**
         * The token each Proxy call writes and each onTransact case checks; it must be the same
         * string in both processes.
         */
        private static final String DESCRIPTOR = "com.evnenia.ixlato.adm.service.IADMUninstallCallback";
        static final int TRANSACTION_success = 1;
        static final int TRANSACTION_failed = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gives null for null, the local object when the binder is in this process, and otherwise
         * a new Proxy.
         */
        public static IADMUninstallCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IADMUninstallCallback))) {
                return ((IADMUninstallCallback) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // No writeNoException here, because the calls are one-way and the sender never reads a
            // reply.
            switch (code) {
                case TRANSACTION_success: {
                    data.enforceInterface(DESCRIPTOR);
                    success(data.readString());
                    return true;
                }
                case TRANSACTION_failed: {
                    data.enforceInterface(DESCRIPTOR);
                    failed(data.readString());
                    return true;
                }
                // Answers the framework's descriptor query without a token check.
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IADMUninstallCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public void success(String packageName) throws RemoteException {
                // Only a data parcel is obtained, since a one-way call has no reply; it goes back
                // to the pool in finally.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    // FLAG_ONEWAY makes transact return once the data is queued. With a null
                    // reply, nothing comes back from the client.
                    mRemote.transact(TRANSACTION_success, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void failed(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    mRemote.transact(TRANSACTION_failed, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
