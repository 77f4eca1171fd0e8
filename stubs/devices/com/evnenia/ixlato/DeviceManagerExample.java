/*
 * Runs IxlatoDeviceManager and the IDMSService Proxy against in-process services under
 * Robolectric, so each call is marshalled through a Binder and Parcels without reaching a device.
 * The output is those services' in-memory answers.
 */
package com.evnenia.ixlato;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.evnenia.ixlato.adm.AdmServiceStandIn;
import com.evnenia.ixlato.admservice.domain.DownloadFileInfo;
import com.evnenia.ixlato.admservice.manager.IxlatoDeviceManager;
import com.evnenia.ixlato.admservice.manager.callback.CallbackDownload;
import com.evnenia.ixlato.admservice.manager.callback.CallbackUpdate;
import com.evnenia.ixlato.dms.DmsServiceStandIn;
import com.evnenia.ixlato.dms.service.IDMSService;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Example host for the device-service clients, under Robolectric: it registers the ADM stand-in
 * for the intent IxlatoDeviceManager binds, connects with an auth token, checks a package, updates
 * and downloads it, runs device commands through invoke, and calls the DMS stand-in through the
 * IDMSService Proxy. It prints what the stand-ins answered. Run it with main (see the README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceManagerExample {
	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		AdmServiceStandIn adm = new AdmServiceStandIn("example-token", "SN-EXAMPLE");
		adm.addPackage("com.example.reader", 3, 4, 52428800);
		adm.addPackage("com.example.dictionary", 0, 1, 10485760);

		// The host's part: the ADM service answers the intent IxlatoDeviceManager binds.
		Intent intent = new Intent("ixlato.service.action.ACTION_DMS_SERVICE").setPackage("com.evnenia.ixlato.adm");
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName("com.evnenia.ixlato.adm", "ADMService"), adm.remote());
		final IxlatoDeviceManager manager = new IxlatoDeviceManager("example-token", app);
		manager.connect();
		// Robolectric queues the bind's onServiceConnected on the main looper, and it runs only
		// when the looper is idled here.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("connected: " + manager.isConnected());

		// Packages
		System.out.println("checkPackage(com.example.reader): " + manager.checkPackage("com.example.reader"));
		System.out.println("checkPackage(com.example.unknown): " + manager.checkPackage("com.example.unknown"));
		manager.updatePackageAll(true, new CallbackUpdate() {
			public void fail(String code, String msg) {
				System.out.println("update failed: " + code + " " + msg);
			}

			public void success(List<DownloadFileInfo> list) {
				for (DownloadFileInfo info : list)
					System.out.println("queued for download: " + info.getPkgName() + " version " + info.getVersionCode() + " as id " + info.getQueueid());
			}
		});

		// Downloads
		for (DownloadFileInfo info : manager.getDownloadingFiles()) {
			manager.registerCallback(info.getQueueid(), new CallbackDownload() {
				public void prepared(String path, long totalSize) { System.out.println("  prepared " + path + ", " + totalSize + " bytes"); }
				public void progress(int id, long fileOffset, long size) { System.out.println("  progress " + fileOffset + "/" + size); }
				public void complete(String path, boolean onlyWifi) { System.out.println("  complete " + path); }
				public void installed(String packageName) { System.out.println("  installed " + packageName); }
				public void failed(boolean onlyWifi, String msg) { System.out.println("  failed " + msg); }
				public void error(String msg, String path) { System.out.println("  error " + msg); }
			});
			// With sync true, each download finishes inside this call, so the count printed next
			// is taken after every queued file is done.
			manager.startDownload(info.getQueueid(), true);
		}
		System.out.println("still downloading: " + manager.getDownloadingFiles().size());

		// Device commands through invoke
		System.out.println("serial number: " + manager.getSerialNumber());
		System.out.println("capacity: " + manager.getAvailableCapacity() + " of " + manager.getTotalCapacity() + " bytes free");
		System.out.println("setSealedPassCode with a wrong code: " + manager.setSealedPassCode("1234", "5678"));
		System.out.println("setSealedState(com.example.reader) with the code: " + manager.setSealedState("com.example.reader", true, "0000") + ", sealed now: " + manager.getSealedState());
		manager.disconnect();

		// One IDMSService call through its Proxy
		IDMSService dms = IDMSService.Stub.asInterface(new DmsServiceStandIn().remote());
		long qid = dms.download("/sdcard/dms/reader.apk", "https://dms.example/reader.apk", "apk", "N", true, "com.example.reader", false);
		System.out.println("DMS (" + dms.getClass().getSimpleName() + ") queued " + qid + ": " + dms.getDescription(qid) + ", state " + dms.getCurrentState(qid));
	}

	public static void main(String[] args) {
		int failures = 0;
		for (Failure failure : JUnitCore.runClasses(DeviceManagerExample.class).getFailures()) {
			System.out.println(failure.getTrace());
			failures++;
		}
		System.exit(failures == 0 ? 0 : 1);
	}
}
