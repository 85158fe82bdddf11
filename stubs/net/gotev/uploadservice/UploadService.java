// Stand-in for android-upload-service 3.x's net.gotev.uploadservice.UploadService. In the library
// it is an Android Service; here it is a plain class that runs the uploads on a pool of background
// threads (so it must not be declared in the manifest). NAMESPACE names the status broadcast, as
// in the library: set it to the app's package when the app starts.
package net.gotev.uploadservice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UploadService {
    public static String NAMESPACE = "net.gotev";
    public static int UPLOAD_POOL_SIZE = Runtime.getRuntime().availableProcessors();

    private static final Map<String, UploadTask> TASKS = new ConcurrentHashMap<>();
    private static ExecutorService pool;

    private UploadService() {
    }

    public static String getActionBroadcast() {
        return NAMESPACE + ".uploadservice.broadcast.status";
    }

    /** Stops the upload with this id; its delegate or receiver then gets onCancelled. */
    public static void stopUpload(String uploadId) {
        UploadTask task = TASKS.get(uploadId);
        if (task != null) {
            task.cancel();
        }
    }

    public static void stopAllUploads() {
        for (UploadTask task : TASKS.values()) {
            task.cancel();
        }
    }

    public static List<String> getTaskList() {
        return new ArrayList<>(TASKS.keySet());
    }

    /** Starts the task unless an upload with the same id is still running (as the library does). */
    static synchronized boolean start(UploadTask task) {
        if (TASKS.putIfAbsent(task.id, task) != null) {
            return false;
        }
        // The pool is built once, so UPLOAD_POOL_SIZE is read only at the first upload; the
        // library reads it whenever its service is created.
        if (pool == null) {
            pool = Executors.newFixedThreadPool(Math.max(1, UPLOAD_POOL_SIZE), r -> {
                Thread t = new Thread(r, "UploadService");
                t.setDaemon(true);
                return t;
            });
        }
        pool.execute(task);
        return true;
    }

    static void finished(UploadTask task) {
        TASKS.remove(task.id, task);
    }
}
