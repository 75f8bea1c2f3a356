/*
 * Dumps the device log with a logcat process into a file under the app's files root, then starts
 * an email app with that file attached and the push log dump as the body text. onReceive lets the
 * generated Hilt base class inject pushLogger, then sendMail does all the work in one pass. An
 * IOException while writing ends in a toast instead of an email.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import dagger.hilt.android.AndroidEntryPoint;
import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.RalraVik_cz.push.PushLoggerFactory;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.javalib.push.logger.PushLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import javax.inject.Inject;

/**
 * Broadcast receiver for sending application log.
 * Use for debug.
 */
@AndroidEntryPoint(BroadcastReceiver.class)
public class DebugSendIntentReceiver extends Hilt_DebugSendIntentReceiver {

    private static final String EMAIL = "debug@mail.example";
    private static final String TYPE_MESSAGE_EMAIL = "message/rfc822";

    @Inject
    PushLogger pushLogger;

    /**
     * Email body: a heading followed by whatever PushLoggerFactory.dump returns for the injected
     * logger.
     */
    private String getContentText() {
        StringBuilder text = new StringBuilder();
        text.append("Push log: ").append("\n\n");
        text.append(PushLoggerFactory.dump(pushLogger));
        return text.toString();
    }

    private void sendMail(Context context) {
        BufferedReader bufferedReader = null;
        BufferedWriter bufferedWriter = null;
        File file;
        try {
            File logFolder = new File(FileUtils.getFilesRootDirectory() + "/log");
            logFolder.mkdirs();
            file = new File(logFolder, "eu.ralravik.Diretta_it.logcat");
            // FileOutputStream opened without append truncates the file, so each broadcast
            // replaces the previous dump.
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));

            // -d makes logcat print the current buffer and exit, so the read loop below ends; -v
            // time prefixes each line with a timestamp.
            Process process = Runtime.getRuntime().exec("logcat -v time -d");

            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String line;

            while ((line = bufferedReader.readLine()) != null) {
                bufferedWriter.write(line);
                bufferedWriter.newLine();
            }
            // Closed here so every buffered line reaches the file before the mail app reads it;
            // the later close in finally then has no effect.
            bufferedWriter.close();
            final Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{EMAIL});
            emailIntent.setType(TYPE_MESSAGE_EMAIL);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "LOGCAT from " + BuildConfig.APPLICATION_ID);
            // The authority must match a FileProvider declared for this package, and the log
            // folder must be covered by its path configuration.
            Uri path = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            emailIntent.putExtra(Intent.EXTRA_STREAM, path);
            // Required because the context comes from a receiver, not from an activity.
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            emailIntent.putExtra(Intent.EXTRA_TEXT, getContentText());
            //start the email client
            context.startActivity(emailIntent);
        } catch (IOException e) {
            SharedToast.showText("Error while saving debug!", Toast.LENGTH_LONG);
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (bufferedWriter != null) {
                    bufferedWriter.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run first so pushLogger is injected before getContentText reads it.
        super.onReceive(context, intent);
        sendMail(context);
    }
}
