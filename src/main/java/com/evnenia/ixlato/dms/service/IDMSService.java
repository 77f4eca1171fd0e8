/*
 * Defines a Binder IPC contract for a download and package service, together with the plumbing to
 * call it across processes. A client gets an IDMSService from asInterface: inside the same process
 * it receives the local Stub object itself, otherwise a Proxy. The Proxy packs each call's
 * arguments into a Parcel, prefixes them with DESCRIPTOR and sends them with a transaction code.
 * On the serving side, Stub.onTransact reads the arguments back, calls the method a subclass
 * implements and writes the reply. For each code the Proxy's writes and onTransact's reads must
 * stay identical in order and type.
 */
package com.evnenia.ixlato.dms.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDMSService extends IInterface {
    /**
     * Hands the service a callback object as a binder, so the service can call back into the
     * client's process.
     */
    void callback(IDMSServiceCallback callback) throws RemoteException;

    void setAutoupdate(String packageName, boolean enable) throws RemoteException;

    /**
     * resumeYn travels as a string while autoInstallYn and updateYn travel as ints; the long the
     * service returns reaches the caller unchanged.
     */
    long download(String downloadFileName, String downloadUrl, String fileFormat, String resumeYn, boolean autoInstallYn, String packageName, boolean updateYn) throws RemoteException;

    long install(String packageName, String path, boolean deleteFile, String badImageId, boolean removeConfigInfo) throws RemoteException;

    void uninstall(String packageName, String fileName) throws RemoteException;

    void update(String packageName, String fileName) throws RemoteException;

    void updateAll(String path, boolean updateYn) throws RemoteException;

    /**
     * updateList and list have the same wire layout, a string and a listener binder, and differ
     * only in transaction code.
     */
    void updateList(String path, IDMSServiceUpdateCheckListener listener) throws RemoteException;

    void list(String path, IDMSServiceUpdateCheckListener listener) throws RemoteException;

    /**
     * start, stop, getDescription and getCurrentState each address an entry by a long qid; getQids
     * returns the ids the service reports.
     */
    void start(long qid) throws RemoteException;

    void stop(long qid) throws RemoteException;

    long[] getQids() throws RemoteException;

    String getDescription(long qid) throws RemoteException;

    int getCurrentState(long qid) throws RemoteException;

    /**
     * Server-side base class: a subclass implements the interface methods, and Stub turns each
     * incoming transaction into a call on them.
     */
    abstract class Stub extends Binder implements IDMSService {
        /**
         * Interface token that the Proxy writes first into every request and that onTransact
         * checks with enforceInterface; asInterface also uses it to find a local implementation,
         * so both ends must use the same string.
         */
        private static final String DESCRIPTOR = "com.evnenia.ixlato.dms.service.IDMSService";
        /**
         * The Proxy methods and the onTransact cases must agree on each number; if a client and a
         * server numbered these differently, a call would be dispatched to the wrong method with
         * mismatched arguments.
         */
        static final int TRANSACTION_callback = 1;
        static final int TRANSACTION_setAutoupdate = 2;
        static final int TRANSACTION_download = 3;
        static final int TRANSACTION_install = 4;
        static final int TRANSACTION_uninstall = 5;
        static final int TRANSACTION_update = 6;
        static final int TRANSACTION_updateAll = 7;
        static final int TRANSACTION_updateList = 8;
        static final int TRANSACTION_list = 9;
        static final int TRANSACTION_start = 10;
        static final int TRANSACTION_stop = 11;
        static final int TRANSACTION_getQids = 12;
        static final int TRANSACTION_getDescription = 13;
        static final int TRANSACTION_getCurrentState = 14;

        /**
         * Registers this object as the local implementation for DESCRIPTOR, which lets
         * queryLocalInterface in asInterface find it without wrapping it in a Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder in this process that implements IDMSService is
         * returned directly, so its calls are ordinary method calls. Any other binder is wrapped
         * in a new Proxy that marshals every call.
         */
        public static IDMSService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof IDMSService ? (IDMSService)iin : new Stub.Proxy(obj);
            }
        }

        /**
         * The Stub is itself the binder that gets handed to other processes.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case checks the token, reads the arguments in the exact order the matching Proxy
         * method wrote them, calls the implementation, then writes writeNoException followed by
         * any return value; returning true marks the code as handled.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's interface-descriptor query with the descriptor, without
                // a token check.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_callback:
                    // enforceInterface throws SecurityException when the token at the start of
                    // data is not DESCRIPTOR, so no argument is read for a request meant for
                    // another interface.
                    data.enforceInterface(DESCRIPTOR);
                    this.callback(IDMSServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setAutoupdate:
                    data.enforceInterface(DESCRIPTOR);
                    // Booleans arrive as ints; any non-zero value counts as true, which matches
                    // the 1 or 0 the Proxy sends.
                    this.setAutoupdate(data.readString(), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_download: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so these reads consume the parcel in
                    // the Proxy's order: four strings, an int for autoInstallYn, a string for
                    // packageName, then an int for updateYn.
                    long _result = this.download(data.readString(), data.readString(), data.readString(), data.readString(), 0 != data.readInt(), data.readString(), 0 != data.readInt());
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                case TRANSACTION_install: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads string, string, int, string, int, matching the Proxy's packageName,
                    // path, deleteFile, badImageId, removeConfigInfo.
                    long _result = this.install(data.readString(), data.readString(), 0 != data.readInt(), data.readString(), 0 != data.readInt());
                    reply.writeNoException();
                    reply.writeLong(_result);
                    return true;
                }
                // uninstall and update share a two-string layout, so only the transaction code
                // tells them apart.
                case TRANSACTION_uninstall:
                    data.enforceInterface(DESCRIPTOR);
                    this.uninstall(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_update:
                    data.enforceInterface(DESCRIPTOR);
                    this.update(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_updateAll:
                    data.enforceInterface(DESCRIPTOR);
                    this.updateAll(data.readString(), 0 != data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_updateList:
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a raw binder and is converted back into an
                    // IDMSServiceUpdateCheckListener before the call.
                    this.updateList(data.readString(), IDMSServiceUpdateCheckListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_list:
                    data.enforceInterface(DESCRIPTOR);
                    this.list(data.readString(), IDMSServiceUpdateCheckListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_start:
                    data.enforceInterface(DESCRIPTOR);
                    // The qid is read as a long, matching writeLong in the Proxy.
                    this.start(data.readLong());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stop:
                    data.enforceInterface(DESCRIPTOR);
                    this.stop(data.readLong());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getQids: {
                    data.enforceInterface(DESCRIPTOR);
                    long[] _result = this.getQids();
                    reply.writeNoException();
                    // writeLongArray records the length along with the elements, so
                    // createLongArray in the Proxy can rebuild the array.
                    reply.writeLongArray(_result);
                    return true;
                }
                case TRANSACTION_getDescription: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getDescription(data.readLong());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getCurrentState: {
                    data.enforceInterface(DESCRIPTOR);
                    int _result = this.getCurrentState(data.readLong());
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                }
                default:
                    // Codes not listed here fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation that forwards every call over mRemote. Each method writes the
         * token and its arguments, makes a blocking transact, checks for a remote exception and
         * reads any result.
         */
        private static class Proxy implements IDMSService {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the remote binder rather than this Proxy, so the caller can pass the real
             * binder on.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void callback(IDMSServiceCallback callback) throws RemoteException {
                // Both parcels come from Parcel's pool and are recycled in finally, so they go
                // back even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    // The token goes first so the Stub's enforceInterface can check it before any
                    // argument is read.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder; otherwise the callback's
                    // asBinder() result is sent so the service can reach back into this process.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags of 0 make this a two-way call: transact blocks until the Stub has
                    // filled _reply.
                    this.mRemote.transact(TRANSACTION_callback, _data, _reply, 0);
                    // readException rethrows an exception the server recorded in the reply; on
                    // success it consumes the marker written by writeNoException, which must
                    // happen before any return value is read.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void setAutoupdate(String packageName, boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    // true is sent as 1 and false as 0.
                    _data.writeInt(enable ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_setAutoupdate, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public long download(String downloadFileName, String downloadUrl, String fileFormat, String resumeYn, boolean autoInstallYn, String packageName, boolean updateYn) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                // Declared outside try so it can be returned after finally has recycled the
                // parcels.
                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(downloadFileName);
                    _data.writeString(downloadUrl);
                    _data.writeString(fileFormat);
                    _data.writeString(resumeYn);
                    _data.writeInt(autoInstallYn ? 1 : 0);
                    _data.writeString(packageName);
                    _data.writeInt(updateYn ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_download, _data, _reply, 0);
                    _reply.readException();
                    // Reads the long the Stub wrote right after writeNoException.
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public long install(String packageName, String path, boolean deleteFile, String badImageId, boolean removeConfigInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                long _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeString(path);
                    _data.writeInt(deleteFile ? 1 : 0);
                    _data.writeString(badImageId);
                    _data.writeInt(removeConfigInfo ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_install, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public void uninstall(String packageName, String fileName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeString(fileName);
                    this.mRemote.transact(TRANSACTION_uninstall, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void update(String packageName, String fileName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    _data.writeString(fileName);
                    this.mRemote.transact(TRANSACTION_update, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void updateAll(String path, boolean updateYn) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(path);
                    _data.writeInt(updateYn ? 1 : 0);
                    this.mRemote.transact(TRANSACTION_updateAll, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void updateList(String path, IDMSServiceUpdateCheckListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(path);
                    // A null listener becomes a null binder, as with callback.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(TRANSACTION_updateList, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void list(String path, IDMSServiceUpdateCheckListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(path);
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(TRANSACTION_list, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void start(long qid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The only argument is the qid, as a long.
                    _data.writeLong(qid);
                    this.mRemote.transact(TRANSACTION_start, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void stop(long qid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(qid);
                    this.mRemote.transact(TRANSACTION_stop, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public long[] getQids() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                long[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(TRANSACTION_getQids, _data, _reply, 0);
                    _reply.readException();
                    // createLongArray allocates a new array from the length and elements the Stub
                    // wrote.
                    _result = _reply.createLongArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public String getDescription(long qid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(qid);
                    this.mRemote.transact(TRANSACTION_getDescription, _data, _reply, 0);
                    _reply.readException();
                    // Reads the string the Stub wrote for this qid.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public int getCurrentState(long qid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(qid);
                    this.mRemote.transact(TRANSACTION_getCurrentState, _data, _reply, 0);
                    _reply.readException();
                    // Reads the int state the Stub wrote with writeInt.
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }
}
