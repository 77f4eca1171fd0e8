/*
 * Reports a call made while the ADM service is not connected, thrown as a RemoteException by the
 * manager.
 */
package com.evnenia.ixlato.admservice.manager;

import android.os.RemoteException;

public class UnconnectedException extends RemoteException {
	private static final long serialVersionUID = 2235947399643223007L;

	public UnconnectedException() {
		super();
	}

	public UnconnectedException(String detailMessage) {
		super(detailMessage);
	}
}
