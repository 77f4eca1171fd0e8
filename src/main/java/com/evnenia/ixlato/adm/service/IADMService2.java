/*
 * Defines the binder contract for the ADM service: the method list, a Stub that the service
 * subclasses to receive calls, and a Proxy that a client gets from asInterface to make them. For
 * each call, the Proxy writes the interface token and the arguments into a Parcel in a fixed
 * order, transacts with that method's code, then reads back the exception status and any result.
 * On the service side, onTransact checks the token, reads the arguments in the same order, calls
 * the subclass and writes the reply. Callback arguments travel as binder objects and are rebuilt
 * on the other end by the callback type's own Stub.asInterface.
 */
package com.evnenia.ixlato.adm.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface of the ADM service (package com.evnenia.ixlato.adm) that IxlatoDeviceManager
 * binds to. Every call is two-way: the client waits for the reply, and an exception the service
 * reports is rethrown by the Proxy. Results of checks, updates, installs and downloads come back
 * through the callback passed in.
 */
public interface IADMService2 extends IInterface {
    /**
     * The Proxy reads the result with createStringArrayList, so a null list written by the service
     * reaches the client as null rather than as an empty list.
     */
    List<String> getDownloadingFiles(String token) throws RemoteException;

    /**
     * A null callback is sent as a null binder, and IADMDownloadCallback.Stub.asInterface turns
     * that back into null, so the implementation can receive null here.
     */
    void registerCallback(String token, long id, IADMDownloadCallback callback) throws RemoteException;

    /**
     * The Proxy sends sync as an int of 1 or 0, and the Stub reads any nonzero int as true.
     */
    void startDownload(String token, long id, boolean sync) throws RemoteException;

    void update(String token, boolean clientDownload, IADMUpdateCallback callback) throws RemoteException;

    void updatePackage(String token, String packageName, IADMUpdateCallback callback) throws RemoteException;

    void check(String token, IADMUpdateCallback callback) throws RemoteException;

    void install(String token, String packageName, IADMInstallCallback callback) throws RemoteException;

    void uninstall(String token, String packageName, IADMUninstallCallback callback) throws RemoteException;

    /**
     * The only method that takes no token and no callback: one string goes in and one string comes
     * back in the reply.
     */
    String invoke(String commandJson) throws RemoteException;

    void checkPackage(String token, String packageName, IADMUpdateCallback callback) throws RemoteException;

    /**
     * Codes 1 to 10 follow the method order above. They are the wire contract and must match on
     * both ends.
     */
    abstract class Stub extends Binder implements IADMService2 {
        /**
         * Written as the interface token by every Proxy call and checked by enforceInterface in
         * every onTransact case. It is also the key for queryLocalInterface, so both processes
         * must use exactly this string.
         */
        private static final String DESCRIPTOR = "com.evnenia.ixlato.adm.service.IADMService2";
        static final int TRANSACTION_getDownloadingFiles = 1;
        static final int TRANSACTION_registerCallback = 2;
        static final int TRANSACTION_startDownload = 3;
        static final int TRANSACTION_update = 4;
        static final int TRANSACTION_updatePackage = 5;
        static final int TRANSACTION_check = 6;
        static final int TRANSACTION_install = 7;
        static final int TRANSACTION_uninstall = 8;
        static final int TRANSACTION_invoke = 9;
        static final int TRANSACTION_checkPackage = 10;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on this binder in the
            // same process returns it and asInterface can skip the Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. For a binder living in this process, it returns the
         * implementation itself, so calls are plain Java calls with no parceling. Any other binder
         * is wrapped in a new Proxy.
         */
        public static IADMService2 asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test guards against a local object registered under the same
            // descriptor that does not implement this interface; such a binder falls through to a
            // Proxy.
            if (((iin != null) && (iin instanceof IADMService2))) {
                return ((IADMService2) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case must read its arguments in exactly the order the matching Proxy method
            // writes them; any other order would misread the parcel.
            switch (code) {
                case TRANSACTION_getDownloadingFiles: {
                    // enforceInterface throws if the caller wrote a different interface token, so
                    // a transaction meant for another interface never reaches these methods.
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _result = getDownloadingFiles(data.readString());
                    // The no-exception header goes before the result because the Proxy calls
                    // readException first and only then reads the result.
                    reply.writeNoException();
                    reply.writeStringList(_result);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // The order token, id, binder matches registerCallback in the Proxy. The raw
                    // binder is rebuilt as an IADMDownloadCallback, either a local object or a
                    // Proxy to the client.
                    registerCallback(data.readString(), data.readLong(), IADMDownloadCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startDownload: {
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean arrives as an int, and any nonzero value counts as true.
                    startDownload(data.readString(), data.readLong(), (0 != data.readInt()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_update: {
                    data.enforceInterface(DESCRIPTOR);
                    // The order is token, flag as int, then callback binder, matching update in
                    // the Proxy.
                    update(data.readString(), (0 != data.readInt()), IADMUpdateCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updatePackage: {
                    data.enforceInterface(DESCRIPTOR);
                    updatePackage(data.readString(), data.readString(), IADMUpdateCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_check: {
                    data.enforceInterface(DESCRIPTOR);
                    check(data.readString(), IADMUpdateCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_install: {
                    data.enforceInterface(DESCRIPTOR);
                    install(data.readString(), data.readString(), IADMInstallCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_uninstall: {
                    data.enforceInterface(DESCRIPTOR);
                    uninstall(data.readString(), data.readString(), IADMUninstallCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_invoke: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = invoke(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_checkPackage: {
                    data.enforceInterface(DESCRIPTOR);
                    checkPackage(data.readString(), data.readString(), IADMUpdateCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                // Answers the framework's descriptor query. It reads no arguments and does no
                // token check.
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            // Codes outside this switch go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IADMService2 {
            /**
             * The remote service binder that every call is sent through; asBinder returns it as
             * well.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public List<String> getDownloadingFiles(String token) throws RemoteException {
                // Both parcels come from the framework pool and go back to it in the finally
                // block, even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                List<String> _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(token);
                    // Flags 0 make this a two-way call: the thread blocks until the service has
                    // written its reply.
                    mRemote.transact(TRANSACTION_getDownloadingFiles, _data, _reply, 0);
                    // Rethrows an exception the service reported in the reply header before any
                    // result is read, so a failed call ends in an exception instead of a result.
                    _reply.readException();
                    _result = _reply.createStringArrayList();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerCallback(String token, long id, IADMDownloadCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(token);
                    _data.writeLong(id);
                    // A null callback is sent as a null binder instead of calling asBinder on
                    // null.
                    _data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
                    mRemote.transact(TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void startDownload(String token, long id, boolean sync) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(token);
                    _data.writeLong(id);
                    // Encodes the boolean as 1 or 0, which the Stub decodes with a nonzero test.
                    _data.writeInt(((sync) ? (1) : (0)));
                    mRemote.transact(TRANSACTION_startDownload, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void update(String token, boolean clientDownload, IADMUpdateCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(token);
                    _data.writeInt(((clientDownload) ? (1) : (0)));
                    _data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
                    mRemote.transact(TRANSACTION_update, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updatePackage(String token, String packageName, IADMUpdateCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(token);
                    _data.writeString(packageName);
                    _data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
                    mRemote.transact(TRANSACTION_updatePackage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void check(String token, IADMUpdateCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(token);
                    _data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
                    mRemote.transact(TRANSACTION_check, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void install(String token, String packageName, IADMInstallCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(token);
                    _data.writeString(packageName);
                    _data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
                    mRemote.transact(TRANSACTION_install, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void uninstall(String token, String packageName, IADMUninstallCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(token);
                    _data.writeString(packageName);
                    _data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
                    mRemote.transact(TRANSACTION_uninstall, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String invoke(String commandJson) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(commandJson);
                    mRemote.transact(TRANSACTION_invoke, _data, _reply, 0);
                    _reply.readException();
                    // readString returns null if the service wrote a null string.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void checkPackage(String token, String packageName, IADMUpdateCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(token);
                    _data.writeString(packageName);
                    _data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
                    mRemote.transact(TRANSACTION_checkPackage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so passing this proxy on through another binder call
                // hands over the service's own binder and not a wrapper.
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
