/*
 * Checks that IDMSService calls made through a Proxy reach the Stub. The Proxy is built with
 * asInterface over the binder from DmsServiceStandIn.remote(). The test registers a state
 * callback, queues a download, starts it and lists a folder. It then reads back the queue ids, the
 * description and the current state. Because callback events and listener results go into one
 * list, the recorded order is checked together with the values.
 */
package com.evnenia.ixlato.dms.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.DownloadManager;

import com.evnenia.ixlato.dms.DmsServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

// The library needs no app: a plain Application hosts it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IDMSServiceTest {
	// J31: calls through the Proxy reach the service's Stub with their arguments in order
	@Test
	public void proxyCallsReachTheService() throws Exception {
		IDMSService service = IDMSService.Stub.asInterface(new DmsServiceStandIn().remote());
		// State callbacks and the list listener both add to this one list, so its final order
		// shows the states for the queue id came before the package names from list.
		final List<String> heard = new ArrayList<>();
		service.callback(new IDMSServiceCallback.Stub() {
			public void stateChanged(long qid, int state) { heard.add(qid + ":" + state); }
		});
		long qid = service.download("/sdcard/dms/book.apk", "https://dms.example/book.apk", "apk", "N", true, "com.example.book", false);
		service.start(qid);
		service.list("/sdcard/dms", new IDMSServiceUpdateCheckListener.Stub() {
			public void checked(List<String> packageNames) { heard.addAll(packageNames); }
		});

		assertArrayEquals(new long[] { qid }, service.getQids());
		assertEquals("/sdcard/dms/book.apk (apk) from https://dms.example/book.apk", service.getDescription(qid));
		assertEquals(DownloadManager.STATUS_SUCCESSFUL, service.getCurrentState(qid));
		// The first queue id is 1 and it reported state 1, then 8. 8 is
		// DownloadManager.STATUS_SUCCESSFUL, as asserted above, and 1 is STATUS_PENDING in the
		// same class. The package name passed to download comes last.
		assertEquals("[1:1, 1:8, com.example.book]", heard.toString());
	}
}
