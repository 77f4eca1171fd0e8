/*
 * Binder contract for the check and update result callback, with a Stub for the receiving client
 * and a Proxy for the sending service. update carries a list of strings and error carries two
 * strings. Both are sent with FLAG_ONEWAY and no reply parcel, so the sender does not wait and
 * onTransact writes no reply. Each Proxy call writes the interface token first, and each
 * onTransact case checks it before reading the arguments.
 */
package com.evnenia.ixlato.adm.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Reports the result of a package check or update to the client: the DownloadFileInfo JSON of each
 * package concerned, or an error code and message. Both calls are one-way.
 */
public interface IADMUpdateCallback extends IInterface {
    /**
     * A null list written by the sender arrives here as null, because onTransact rebuilds it with
     * createStringArrayList.
     */
    void update(List<String> jsonList) throws RemoteException;

    void error(String code, String message) throws RemoteException;

    /**
     * Codes 1 and 2 are the wire contract and must match on both ends.
     */
    abstract class Stub extends Binder implements IADMUpdateCallback {
        /**
         * Interface token for every call; sender and receiver must use the same string.
         */
        private static final String DESCRIPTOR = "com.evnenia.ixlato.adm.service.IADMUpdateCallback";
        static final int TRANSACTION_update = 1;
        static final int TRANSACTION_error = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null, a binder in this process gives the local object, and any other binder
         * is wrapped in a Proxy.
         */
        public static IADMUpdateCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IADMUpdateCallback))) {
                return ((IADMUpdateCallback) iin);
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
                case TRANSACTION_update: {
                    data.enforceInterface(DESCRIPTOR);
                    // createStringArrayList rebuilds the list written by writeStringList in the
                    // Proxy, giving null when a null list was sent.
                    update(data.createStringArrayList());
                    return true;
                }
                case TRANSACTION_error: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the first string read becomes
                    // code and the second becomes message, matching the write order in the Proxy.
                    error(data.readString(), data.readString());
                    return true;
                }
                case IBinder.INTERFACE_TRANSACTION: {
                    // Descriptor query from the framework; no token check.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IADMUpdateCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public void update(List<String> jsonList) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStringList(jsonList);
                    // One-way call: it returns without waiting for the client to handle the list,
                    // and no reply parcel is used.
                    mRemote.transact(TRANSACTION_update, _data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

            @Override
            public void error(String code, String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(code);
                    _data.writeString(message);
                    // Also one-way, so an exception thrown in the client's error handler never
                    // reaches the service.
                    mRemote.transact(TRANSACTION_error, _data, null, IBinder.FLAG_ONEWAY);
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
