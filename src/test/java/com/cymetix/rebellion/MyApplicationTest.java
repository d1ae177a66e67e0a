/*
 * Robolectric tests of MyApplication running over the stubbed Umeng and ad SDKs. Each test gets a
 * fresh application whose startup has already run, and several tests read console output captured
 * by printed.
 */
package com.cymetix.rebellion;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
	MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

	/**
	 * Points System.out at a UTF-8 buffer while job runs, then restores it and returns the
	 * captured text.
	 */
	String printed(Runnable job) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		job.run();
		System.setOut(console);
		return out.toString("UTF-8");
	}

	@Test
	public void startSetsUpUmengAndBugly() {
		// A null secret means startup reached the Umeng stub only through preInit, so push
		// registration would still fail.
		assertNull(app.getSharedPreferences("umeng", 0).getString("secret", null));
		assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().contains("bugly"));
	}

	@Test
	public void agreementIsKeptAndRegistersPushWithTheSameToken() throws Exception {
		assertFalse(app.GetUserAgree());
		String agreed = printed(app::SetUserAgree);
		assertTrue(app.GetUserAgree());
		// Rerunning onCreate must print the same token, because the stub derives the token only
		// from the app key and package.
		assertTrue(agreed.matches("(?s).*成功,deviceToken:\\S.*") && printed(app::onCreate).contains(agreed));
	}

	@Test
	public void pushFailsBeforeUmengInit() throws Exception {
		// With no stored message secret on a fresh app, the stub PushAgent reports failure.
		assertTrue(printed(app::initUpush).contains("失败"));
	}

	@Test
	public void metaStringReadsManifest() {
		assertEquals("official", app.getMetaString("UMENG_CHANNEL"));
		assertNull(app.getMetaString("ABSENT"));
	}

	@Test
	public void testPrintsHello() throws Exception {
		assertEquals("hello" + System.lineSeparator(), printed(app::Test));
	}
}
