/*
 * Downloads one HTTPS URL in the background into the app's external "Files" folder and reports the
 * outcome with a toast. onPreExecute takes a partial wake lock and shows the optional progress
 * bar. doInBackground streams the body to disk and returns "complete", null or an error text.
 * onPostExecute or onCancelled then releases the lock and hides the bar. The extension chosen in
 * the constructor is used only when the URL's file name has no dot, and only the first URL
 * argument is read.
 */
package com.torritra.helper;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torritra.bdaito.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class FileDownloadTask extends AsyncTask<String, Integer, String> {
    private Context context;
    private Activity activity;
    private PowerManager.WakeLock wakeLock;
    private ProgressBar progressBar;
    /**
     * Suffix appended to saved names that contain no dot; it stays empty for resource codes
     * outside 1 to 7.
     */
    private String fileExtension = "";
    private GeneralHelper helper;

    public FileDownloadTask(Activity activity, Context context, ProgressBar progressBar, int resource) {
        this.activity = activity;
        this.context = context;

        // A null bar is allowed; every later visibility change checks for it before touching the
        // view.
        if(progressBar != null)    this.progressBar = progressBar;
        if(helper == null)  helper = new GeneralHelper(context);


        // Codes 1 and 4 both map to ".pdf"; for example code 5 with a URL ending in "photo" saves
        // the file as "photo.jpg".
        if (resource == 1) {
            fileExtension = ".pdf";
        } else if (resource == 2) {
            fileExtension = ".pptx";
        } else if (resource == 3) {
            fileExtension = ".docx";
        } else if (resource == 4) {
            fileExtension = ".pdf";
        } else if (resource == 5) {
            fileExtension = ".jpg";
        } else if (resource == 6) {
            fileExtension = ".gif";
        } else if (resource == 7) {
            fileExtension = ".html";
        }
    }

    @Override
    protected String doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        HttpsURLConnection connection = null;
        try {
            URL url = new URL(sUrl[0]);
            connection = (HttpsURLConnection) url.openConnection();
            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpsURLConnection.HTTP_OK) {
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            }

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            String text = GeneralHelper.getFileNameFromUrl(sUrl[0]);
            boolean haveExtn = false;

            if (text.contains("."))
                haveExtn = true;

            // Takes the suffix from the last dot, so "a.b.pdf" gives ".pdf". Any dotted name
            // yields at least ".", so the default extension is appended only to names without a
            // dot.
            String fileName = haveExtn ? (text.substring(text.lastIndexOf("."))) : "";
            if (fileName.equalsIgnoreCase("")) text = text + fileExtension;

            // download the file
            input = connection.getInputStream();

            File downloadDir = new File(getDownloadDirectory());
            File outputFile = new File(downloadDir, text);
            String dirPath = downloadDir.getCanonicalPath() + File.separator;
            // Both paths are resolved canonically, so a name such as "../x" that would land
            // outside the download folder is rejected before anything is written.
            if (!outputFile.getCanonicalPath().startsWith(dirPath)) {
                throw new IOException("Invalid file name: " + text);
            }

            output = new FileOutputStream(outputFile);

            byte[] data = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // stop if the task was cancelled
                if (isCancelled()) {
                    input.close();
                    return null;
                }
                total += count;
                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }

            try {
                output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();

            File file = outputFile;

            // "complete" is the exact marker onPostExecute compares against; any other result
            // counts as failure.
            if(file.exists())
                return "complete";
            else
                return null;
        } catch (Exception e) {
            // Any exception, including the invalid-name one above, is turned into its text and
            // returned, which onPostExecute reports as failure.
            return e.toString();
        } finally {
            // Runs on every exit path, so the streams and the connection are closed even after an
            // error or a cancellation.
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
    }

    /**
     * Builds <external storage>/<app_name>/Files and creates any missing folders; the path is
     * returned even if creation fails.
     */
    public String getDownloadDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory()
                + File.separator + context.getResources().getString(R.string.app_name) + File.separator
                + "Files");
        if (!dir.exists())
            dir.mkdirs();
        return dir.getPath();
    }

    @Override
    protected void onPostExecute(String result) {
        // Relies on onPreExecute having acquired the lock, which AsyncTask runs before the
        // background work.
        wakeLock.release();
        if (progressBar != null) progressBar.setVisibility(View.GONE);
        
        // The toast is attached to the first child of the activity's content view.
        if ("complete".equals(result))
            helper.showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(com.torritra.bdaito.R.string.file_saved_msg));
        else
            helper.showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(com.torritra.bdaito.R.string.some_issue_with_file_msg));
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        // Only the base method runs, so published percentages do not advance the progress bar; it
        // is just shown and hidden.
        super.onProgressUpdate(progress);
    }

    @Override
    protected void onCancelled(String result) {
        // The lock is released here as well because onPostExecute is skipped after cancellation.
        wakeLock.release();
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                FileDownloadTask.class.getName());
        wakeLock.acquire();
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
    }
}
