/*
 * Reports a null or empty auth token, thrown as a RemoteException before any service call.
 */
package com.evnenia.ixlato.admservice.manager;

import android.os.RemoteException;

public class UndefinedException extends RemoteException {
	private static final long serialVersionUID = -4683079929918765774L;

	public UndefinedException(String detailMessage) {
		super(detailMessage);
	}
}
