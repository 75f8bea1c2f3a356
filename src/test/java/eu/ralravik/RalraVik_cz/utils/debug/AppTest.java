/*
 * Robolectric tests that drive the app through broadcasts and factories. They check that debug
 * mode follows whether the debug app is installed, and that the send action mails the push log
 * together with a logcat file. They also check that a failed log save shows a toast instead of a
 * mail, and that a notification sound is copied into the media store only once.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;

import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeHolder;
import eu.ralravik.RalraVik_cz.utils.notification.sound.SoundManagerFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sends the debug action with the enable extra, then runs the main looper so that registered
     * receivers handle it before the assertions.
     */
    private void broadcast(String action) {
        app.sendBroadcast(new Intent("eu.ralravik.lsdebugap.debug." + action + ".eu.ralravik.Diretta_it")
                .putExtra("INTENT_DEBUG_MODE_ENABLED", true));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void debugModeNeedsDebugApp() {
        // With the debug package installed the mode broadcast enables debug mode. After the
        // package is removed, the same broadcast disables it.
        PackageInfo debugApp = new PackageInfo();
        debugApp.packageName = "eu.ralravik.lsdebugapp";
        shadowOf(app.getPackageManager()).installPackage(debugApp);
        broadcast("mode");
        assertTrue(DebugModeHolder.getInstance().isEnabled());

        shadowOf(app.getPackageManager()).removePackage("eu.ralravik.lsdebugapp");
        broadcast("mode");
        assertFalse(DebugModeHolder.getInstance().isEnabled());
        // Below INFO, Android logs a tag only where it is set loggable.
        assertTrue(ShadowLog.getLogsForTag("Kocka").isEmpty());
    }

    @Test
    public void sendMailsLogcatAndPushLog() throws Exception {
        // Makes DEBUG loggable for the Kocka tag, so the debug lines are written and can end up in
        // the attached logcat.
        ShadowLog.setLoggable("Kocka", Log.DEBUG);
        broadcast("mode");
        // Calling onReceive directly gives the test the receiver's pushLogger. Entries logged
        // there must appear in the mail text joined by a newline.
        DebugSendIntentReceiver receiver = new DebugSendIntentReceiver();
        receiver.onReceive(app, new Intent());
        receiver.pushLogger.log("push one");
        receiver.pushLogger.log("push two");
        // Clears activities started so far, so the next one read is the mail.
        shadowOf(app).clearNextStartedActivities();

        broadcast("send");
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("push one\npush two"));
        Uri log = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(log.toString().startsWith("content://eu.ralravik.Diretta_it.fileprovider/"));
        String logcat = new String(app.getContentResolver().openInputStream(log).readAllBytes());
        // Debug mode ends up disabled because this test never installs the debug package.
        assertTrue(logcat, logcat.contains("D/Kocka: Debug mode disabled"));
    }

    @Test
    public void sendShowsToastWhenLogCannotBeSaved() throws Exception {
        // A plain file already sits at files/log, and the test expects saving there to end in a
        // toast with no mail started.
        new File(app.getFilesDir(), "log").createNewFile();
        broadcast("send");
        assertEquals("Error while saving debug!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void soundIsCopiedIntoMediaStoreOnce() throws Exception {
        byte[] sound = {1, 2, 3};
        // Without mounted external storage no copy is made and the result is null.
        assertNull(SoundManagerFactory.create(app).getSoundUri("goal.ogg", new ByteArrayInputStream(sound)));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Uri uri = Uri.parse(SoundManagerFactory.create(app).getSoundUri("goal.ogg", new ByteArrayInputStream(sound)));
        assertEquals("content", uri.getScheme());
        // The media store entry holds exactly the bytes that were streamed in.
        assertArrayEquals(sound, app.getContentResolver().openInputStream(uri).readAllBytes());

        // The third call must return the stored URI without reading the stream, so all three bytes
        // stay available.
        InputStream unread = new ByteArrayInputStream(sound);
        assertEquals(uri.toString(), SoundManagerFactory.create(app).getSoundUri("goal.ogg", unread));
        assertEquals(sound.length, unread.available());
    }
}
