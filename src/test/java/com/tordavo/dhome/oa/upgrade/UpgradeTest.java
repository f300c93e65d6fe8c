/*
 * Checks that an APK in external storage's Download directory, passed with an expected MD5 to the
 * Bugly call the test makes, starts a view intent for the package installer with a content URI
 * from the app's file provider. A second test checks that a digest that does not match starts
 * nothing. apk writes the given bytes to a named file, and md5 returns their lowercase hex digest.
 */
package com.tordavo.dhome.oa.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Bugly's upgrade installs a downloaded APK through the app's BuglyFileProvider: its installer
 * (Bugly's own code, its support names mapped to AndroidX) asks for package + ".fileProvider".
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    private static File apk(String name, byte[] bytes) throws Exception {
        // The file goes under external storage's Download directory, so its content URI path
        // begins with beta_external_path.
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static String md5(byte[] bytes) throws Exception {
        // Signum 1 keeps the BigInteger positive, and %032x pads it to 32 lowercase hex digits,
        // restoring leading zeros that BigInteger drops.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }

    @Test
    public void aDownloadedApkOpensTheInstallerThroughTheAppsFileProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] bytes = "apk-bytes".getBytes();
        File file = apk("oa.apk", bytes);

        // The expected digest comes from the same bytes, so the test asserts true and then looks
        // for the started install activity.
        assertTrue(com.tencent.bugly.beta.global.a.a(app, file, md5(bytes)));

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri uri = install.getData();
        assertEquals("content", uri.getScheme());
        // The authority is the package name followed by .fileProvider.
        assertEquals("com.tordavo.dhome.oa.fileProvider", uri.getAuthority());
        assertEquals("/beta_external_path/oa.apk", uri.getPath()); // Bugly's paths: Download/ on external storage
    }

    @Test
    public void anApkWhoseDigestDiffersIsNotInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = apk("bad.apk", "broken".getBytes());
        // The expected digest belongs to other bytes, so the test asserts false and that no
        // activity was started.
        assertFalse(com.tencent.bugly.beta.global.a.a(app, file, md5("apk-bytes".getBytes())));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
