/*
 * Binder contract for the job-state callback, with a Stub the client implements and a Proxy the
 * service calls. One call carries a long and an int, in that order, sent with FLAG_ONEWAY and no
 * reply parcel. onTransact checks the interface token, reads the two values in the same order and
 * calls stateChanged; it writes no reply.
 */
package com.evnenia.ixlato.dms.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Registered with IDMSService.callback: told each time a queued job (qid) changes state, with the
 * new state as getCurrentState gives it. The call is one-way.
 */
public interface IDMSServiceCallback extends IInterface {
    void stateChanged(long qid, int state) throws RemoteException;

    /**
     * Code 1 is the wire contract and must match on both ends.
     */
    abstract class Stub extends Binder implements IDMSServiceCallback {
        /**
         * Interface token written by the Proxy and checked by enforceInterface; it must match in
         * both processes.
         */
        private static final String DESCRIPTOR = "com.evnenia.ixlato.dms.service.IDMSServiceCallback";
        static final int TRANSACTION_stateChanged = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null, a binder in this process gives the local object, and any other binder
         * is wrapped in a Proxy.
         */
        public static IDMSServiceCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IDMSServiceCallback))) {
                return ((IDMSServiceCallback) iin);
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
                case TRANSACTION_stateChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // The long is read before the int, in the order the Proxy writes them;
                    // swapping the reads would misread the parcel.
                    stateChanged(data.readLong(), data.readInt());
                    return true;
                }
                case IBinder.INTERFACE_TRANSACTION: {
                    // Answers the descriptor query without checking a token.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IDMSServiceCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public void stateChanged(long qid, int state) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The write order qid then state is the wire format the Stub expects.
                    _data.writeLong(qid);
                    _data.writeInt(state);
                    // One-way, so the service does not block on the client's stateChanged; the
                    // null reply means nothing comes back.
                    mRemote.transact(TRANSACTION_stateChanged, _data, null, IBinder.FLAG_ONEWAY);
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
