/*
 * Binder contract for the update-check listener: a Stub for the receiving client and a Proxy for
 * the sending service, with a single call carrying a list of strings. The Proxy writes the
 * interface token and the list, then transacts with FLAG_ONEWAY and no reply parcel. onTransact
 * checks the token, rebuilds the list and calls checked without writing any reply.
 */
package com.evnenia.ixlato.dms.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Hears the result of IDMSService.updateList and list: the package names found. The call is
 * one-way.
 */
public interface IDMSServiceUpdateCheckListener extends IInterface {
    void checked(List<String> packageNames) throws RemoteException;

    /**
     * Code 1 is the wire contract and must match on both ends.
     */
    abstract class Stub extends Binder implements IDMSServiceUpdateCheckListener {
        /**
         * Interface token for the call; sender and receiver must use the same string.
         */
        private static final String DESCRIPTOR = "com.evnenia.ixlato.dms.service.IDMSServiceUpdateCheckListener";
        static final int TRANSACTION_checked = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null, a binder in this process gives the local object, and any other binder
         * is wrapped in a Proxy.
         */
        public static IDMSServiceUpdateCheckListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IDMSServiceUpdateCheckListener))) {
                return ((IDMSServiceUpdateCheckListener) iin);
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
                case TRANSACTION_checked: {
                    data.enforceInterface(DESCRIPTOR);
                    // createStringArrayList returns null when the sender passed a null list, so
                    // checked may receive null.
                    checked(data.createStringArrayList());
                    return true;
                }
                case IBinder.INTERFACE_TRANSACTION: {
                    // Descriptor query from the framework, answered without a token check.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDMSServiceUpdateCheckListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public void checked(List<String> packageNames) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the list size followed by each string; a null list is written as a
                    // size of -1.
                    _data.writeStringList(packageNames);
                    // One-way: it returns without waiting for the listener, and any failure inside
                    // the listener never comes back to the sender.
                    mRemote.transact(TRANSACTION_checked, _data, null, IBinder.FLAG_ONEWAY);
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
