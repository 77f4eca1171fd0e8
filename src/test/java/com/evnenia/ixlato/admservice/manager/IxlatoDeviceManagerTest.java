/*
 * Robolectric tests of the device manager against the adm object's binder, which the shadowed
 * application hands out when the manager binds. Every callback appends a line of text to events,
 * so most tests check the whole order of callbacks as a single string. connect() maps the intent
 * to that binder, builds the manager with a token, connects, and idles the main looper so the bind
 * and the init callback finish before any assertion.
 */
package com.evnenia.ixlato.admservice.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.evnenia.ixlato.adm.AdmServiceStandIn;
import com.evnenia.ixlato.admservice.domain.DownloadFileInfo;
import com.evnenia.ixlato.admservice.manager.callback.CallbackDownload;
import com.evnenia.ixlato.admservice.manager.callback.CallbackInit;
import com.evnenia.ixlato.admservice.manager.callback.CallbackUpdate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

// The library needs no app: a plain Application hosts it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IxlatoDeviceManagerTest {
	private static final String TOKEN = "token-1";
	private static final String BOOK = "com.example.book";
	private final Application app = RuntimeEnvironment.getApplication();
	private final AdmServiceStandIn adm = new AdmServiceStandIn(TOKEN, "SN-1");
	/**
	 * Shared by all three callback objects, so one list records the order across init, update and
	 * download.
	 */
	private final List<String> events = new ArrayList<>();

	private final CallbackInit<IxlatoDeviceManager> init = new CallbackInit<IxlatoDeviceManager>() {
		public void init(IxlatoDeviceManager context) { events.add("init"); }
		public void error(IxlatoDeviceManager context, int code) { events.add("error " + code); }
	};
	private final CallbackUpdate update = new CallbackUpdate() {
		public void fail(String code, String msg) { events.add("fail " + code + " " + msg); }
		public void success(List<DownloadFileInfo> list) {
			for (DownloadFileInfo info : list)
				events.add("update " + info.getPkgName() + " " + info.getQueueid());
		}
	};
	private final CallbackDownload download = new CallbackDownload() {
		public void prepared(String path, long totalSize) { events.add("prepared " + totalSize); }
		public void progress(int downloadType, long fileOffset, long size) { }
		public void complete(String path, boolean onlyWifi) { events.add("complete"); }
		public void installed(String path) { events.add("installed " + path); }
		public void failed(boolean onlyWifi, String msg) { events.add("failed"); }
		public void error(String msg, String path) { events.add("error " + msg + " at " + path); }
	};

	@Before
	public void setUp() {
		// The last value comes back as the download's total size ("prepared 1000") and as the
		// capacity the install uses up.
		adm.addPackage(BOOK, 1, 2, 1000);
	}

	private IxlatoDeviceManager connect(String action, String token) {
		Intent intent = new Intent(action).setPackage("com.evnenia.ixlato.adm");
		// Only an intent with this action and package is answered with adm.remote(), so the action
		// passed in decides whether the manager's bind finds the service.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName("com.evnenia.ixlato.adm", "ADMService"), adm.remote());
		IxlatoDeviceManager manager = new IxlatoDeviceManager(token, app, init);
		manager.connect();
		// Without this idle the connection callback would not have run yet, and neither "init" nor
		// isConnected would hold.
		shadowOf(Looper.getMainLooper()).idle();
		return manager;
	}

	private IxlatoDeviceManager connect() {
		return connect("ixlato.service.action.ACTION_DMS_SERVICE", TOKEN);
	}

	// J30: connect, check and update a package, download it, a device command through invoke
	@Test
	public void connectsChecksDownloadsAndInvokes() throws Exception {
		IxlatoDeviceManager manager = connect();
		assertTrue(manager.isConnected());
		assertTrue(manager.checkPackage(BOOK));

		manager.updatePackageAll(true, update);
		// Index 0 is the "init" that connect() recorded.
		assertEquals("update " + BOOK + " 1", events.get(1));
		assertEquals(1, manager.getDownloadingFiles().size());
		// The callback is registered under queue id 1, the id the update reported, before the
		// download starts, so its events land in the list.
		manager.registerCallback(1, download);
		manager.startDownload(1, true);

		// The whole download, from prepared to installed, has run by the time startDownload
		// returns, so no further idle is needed.
		assertEquals("[init, update " + BOOK + " 1, prepared 1000, complete, installed " + BOOK + "]", events.toString());
		assertTrue(manager.getDownloadingFiles().isEmpty());
		// Free capacity drops by exactly the package's size of 1000.
		assertEquals(AdmServiceStandIn.TOTAL_CAPACITY - 1000, manager.getAvailableCapacity());
		assertEquals("SN-1", manager.getSerialNumber());
	}

	// J30: a download ADM no longer has is reported with its message and its path
	@Test
	public void reportsDownloadErrorWithMessageAndPath() throws Exception {
		IxlatoDeviceManager manager = connect();
		manager.registerCallback(7, download);
		manager.startDownload(7, true);
		// Queue id 7 was never added, so the error callback gets the message and "7" as its path.
		assertEquals("[init, error No download 7 at 7]", events.toString());
	}

	// The guards: before connect, without a token, an unknown package
	@Test
	public void guardsCallsBeforeConnectWithoutTokenAndForUnknownPackages() throws Exception {
		// The two-argument constructor takes no init callback, and connect is never called on this
		// manager.
		IxlatoDeviceManager unconnected = new IxlatoDeviceManager(TOKEN, app);
		try {
			unconnected.startDownload(1, true);
			fail();
		} catch (UnconnectedException expected) {
		}
		// Unlike startDownload, updatePackage does not throw here but reports the failure through
		// the callback; it is at index 0 because no init ran.
		unconnected.updatePackage(BOOK, update);
		assertEquals("fail 9999 Connect is fail", events.get(0));

		try {
			// With an empty token the connection is made, but the capacity query throws
			// UndefinedException.
			connect("ixlato.service.action.ACTION_DMS_SERVICE", "").getTotalCapacity();
			fail();
		} catch (UndefinedException expected) {
		}

		assertFalse(connect().checkPackage("com.example.unknown"));
	}

	// Binding: an ADM older than versionCode 20000 is bound by its old action; a failed bind is reported
	@Test
	public void bindsOldAdmByItsActionAndReportsBindFailure() {
		PackageInfo oldAdm = new PackageInfo();
		oldAdm.packageName = "com.evnenia.ixlato.adm";
		// 19999 is just below 20000, so the manager binds with the old action, and connect() maps
		// that action to the binder.
		oldAdm.versionCode = 19999;
		shadowOf(app.getPackageManager()).installPackage(oldAdm);
		assertTrue(connect("com.evnenia.ixlato.adm.ADMService2", TOKEN).isConnected());

		// From here on a bind with the old action fails; "error 1" follows the earlier "init" with
		// no looper idle, so the failure is reported during connect itself.
		shadowOf(app).declareActionUnbindable("com.evnenia.ixlato.adm.ADMService2");
		new IxlatoDeviceManager(TOKEN, app, init).connect();
		assertEquals("[init, error 1]", events.toString());
	}
}
