/*
 * Keeps one download record per game and drives FileDownloader for it. start creates or reuses the
 * TasksManagerModel and launches a task whose callbacks all go to downloadListener; update writes
 * each callback into the model and tells the registered listeners. The records are saved as JSON
 * in SharedPreferences at start and when a task completes, pauses or fails. init reloads them once
 * per application object, turning pending or downloading records into paused ones and resetting
 * completed ones whose file is gone. All state lives in one shared instance.
 */
package com.quasanex.app.huov7.down;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.quasanex.app.huov7.base.AileApplication;
import com.quasanex.app.huov7.model.InstallApkRecord;
import com.game.sdk.util.GsonUtil;
import com.liang530.application.BaseApplication;
import com.liang530.log.L;
import com.liang530.log.T;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The game package downloads: one task per game, run by FileDownloader. */
public class TasksManager {
    private static final String TAG = "TasksManager";
    private static final String PREFS = "down_tasks";
    private static final String KEY_TASKS = "tasks";
    /**
     * Must match the authority of a FileProvider configured for the app, or getUriForFile throws
     * IllegalArgumentException.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.quasanex.app.huov7.fileprovider";

    public interface OnTaskChangeListener {
        void onTaskChanged(TasksManagerModel model);
    }

    private static TasksManager instance;

    /**
     * start inserts new models at index 0, which gives the newest-first order; getTasks hands out
     * this list itself, so callers see later changes.
     */
    private final List<TasksManagerModel> models = new ArrayList<>();
    /** The FileDownloader tasks started in this run, by game id. */
    private final Map<String, BaseDownloadTask> runningTasks = new HashMap<>();
    /**
     * notifyChanged iterates a copy of this list, so a listener may remove itself during its
     * callback.
     */
    private final List<OnTaskChangeListener> listeners = new ArrayList<>();
    /** The application the tasks were loaded for; a new one (a new process) loads them again. */
    private Context loadedFor;

    public static synchronized TasksManager getInstance() {
        if (instance == null) {
            instance = new TasksManager();
        }
        return instance;
    }

    private TasksManager() {
    }

    /** Loads the saved tasks once per application. */
    public void init() {
        Context context = BaseApplication.getInstance();
        // Returns when there is no application yet or the list was already loaded for this one; a
        // different application object clears everything and reloads from preferences.
        if (context == null || context == loadedFor) {
            return;
        }
        loadedFor = context;
        models.clear();
        runningTasks.clear();
        listeners.clear();
        String json = prefs(context).getString(KEY_TASKS, null);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            List<TasksManagerModel> saved = GsonUtil.getGson().fromJson(json, new TypeToken<List<TasksManagerModel>>() {
            }.getType());
            if (saved != null) {
                for (TasksManagerModel model : saved) {
                    // A record saved while pending or downloading has no task in the freshly
                    // cleared runningTasks, so it is shown as paused and resumes through start.
                    if (model.getStatus() == TasksManagerModel.STATUS_PENDING || model.getStatus() == TasksManagerModel.STATUS_DOWNLOADING) {
                        model.setStatus(TasksManagerModel.STATUS_PAUSED);
                    }
                    // Example: a completed record whose apk was deleted becomes STATUS_NONE with
                    // soFar 0, so its button offers a fresh download.
                    if (model.getStatus() == TasksManagerModel.STATUS_COMPLETED && (model.getPath() == null || !new File(model.getPath()).exists())) {
                        model.setStatus(TasksManagerModel.STATUS_NONE);
                        model.setSoFar(0);
                    }
                    models.add(model);
                }
            }
        } catch (RuntimeException e) {
            // Unreadable JSON throws in fromJson before any model is added, so it leaves the list
            // empty and is only logged.
            L.e(TAG, "saved tasks unreadable: " + e);
        }
    }

    /** All tasks, newest first. */
    public List<TasksManagerModel> getTasks() {
        init();
        return models;
    }

    /** The task of one game, or null when it was never downloaded. */
    public TasksManagerModel getTaskByGameId(String gameId) {
        init();
        if (gameId == null) {
            return null;
        }
        for (TasksManagerModel model : models) {
            if (gameId.equals(model.getGameId())) {
                return model;
            }
        }
        return null;
    }

    public void addListener(OnTaskChangeListener listener) {
        init();
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnTaskChangeListener listener) {
        listeners.remove(listener);
    }

    /** Starts (or resumes) the download of a game's package to the app's apk folder. */
    public TasksManagerModel start(String gameId, String gameName, String icon, String url) {
        init();
        // Reuses the game's existing record, so one game keeps one model; a new record gets the
        // fixed path game_<id>.apk and goes to the front.
        TasksManagerModel model = getTaskByGameId(gameId);
        if (model == null) {
            model = new TasksManagerModel();
            model.setGameId(gameId);
            model.setPath(apkPath(gameId));
            models.add(0, model);
        }
        model.setGameName(gameName);
        model.setIcon(icon);
        model.setUrl(url);
        BaseDownloadTask running = runningTasks.get(gameId);
        // A second start while the task runs only returns the model, so no duplicate
        // FileDownloader task is created.
        if (running != null && running.isRunning()) {
            return model;
        }
        // The tag carries the game id back into every callback, where update uses it to find the
        // model; 100 is the number of progress callbacks FileDownloader spreads over the download.
        BaseDownloadTask task = FileDownloader.getImpl().create(url)
                .setPath(model.getPath())
                .setTag(gameId)
                .setCallbackProgressTimes(100)
                .setListener(downloadListener);
        // The id comes from the url and path, so restarting the same url to the same path yields
        // the same id, which pause relies on after a restart.
        model.setId(task.getId());
        model.setStatus(TasksManagerModel.STATUS_PENDING);
        runningTasks.put(gameId, task);
        save();
        notifyChanged(model);
        task.start();
        return model;
    }

    /** Pauses a running download of a game; its listener then reports it paused. */
    public void pause(String gameId) {
        // A task started in this run is paused directly; after a restart runningTasks is empty,
        // and the pause goes through the saved id instead.
        BaseDownloadTask task = runningTasks.get(gameId);
        if (task != null) {
            task.pause();
            return;
        }
        TasksManagerModel model = getTaskByGameId(gameId);
        if (model != null) {
            FileDownloader.getImpl().pause(model.getId());
        }
    }

    /** Hands a finished package to the system installer and keeps the record in AileApplication.getInstallRecords(). */
    public void install(Context context, TasksManagerModel model) {
        // A missing file resets the record to a fresh download, saves it and tells the user,
        // instead of opening the installer.
        File apk = model.getPath() == null ? null : new File(model.getPath());
        if (apk == null || !apk.exists()) {
            T.show(context, "安装包不存在，请重新下载");
            model.setStatus(TasksManagerModel.STATUS_NONE);
            model.setSoFar(0);
            save();
            notifyChanged(model);
            return;
        }
        Context app = context.getApplicationContext();
        // The install record is kept only when the application is an AileApplication, keyed by
        // game id.
        if (app instanceof AileApplication) {
            ((AileApplication) app).getInstallRecords().put(model.getGameId(),
                    new InstallApkRecord(model.getGameId(), model.getGameName(), apk.getAbsolutePath(), System.currentTimeMillis()));
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            // From Android N on, a file uri handed to another app throws FileUriExposedException,
            // so the file goes through the FileProvider with read permission granted; older
            // versions use the plain file uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // Any runtime failure, such as no installer app or a provider mismatch, is logged and
            // shown to the user without throwing.
            L.e(TAG, "installer not opened: " + e);
            T.show(context, "无法打开安装程序");
        }
    }

    private String apkPath(String gameId) {
        Context context = BaseApplication.getInstance();
        // getExternalFilesDir returns null when external storage is unavailable, and the internal
        // files dir is used then. Example: game 42 goes to .../apk/game_42.apk.
        File dir = context.getExternalFilesDir("apk");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "apk");
        }
        return new File(dir, "game_" + gameId + ".apk").getAbsolutePath();
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void save() {
        Context context = BaseApplication.getInstance();
        if (context == null) {
            return;
        }
        prefs(context).edit().putString(KEY_TASKS, GsonUtil.getGson().toJson(models)).apply();
    }

    private void notifyChanged(TasksManagerModel model) {
        for (OnTaskChangeListener listener : new ArrayList<>(listeners)) {
            listener.onTaskChanged(model);
        }
    }

    /** Writes one callback of FileDownloader into the task's model. */
    private void update(BaseDownloadTask task, int status, long soFar, long total) {
        // The tag set in start is the game id; a callback whose model is gone is ignored.
        TasksManagerModel model = getTaskByGameId((String) task.getTag());
        if (model == null) {
            return;
        }
        model.setStatus(status);
        // Non-positive sizes and negative progress leave the stored values alone, so the -1 passed
        // by error keeps the last known progress.
        if (total > 0) {
            model.setTotal(total);
        }
        if (soFar >= 0) {
            model.setSoFar(soFar);
        }
        // Terminal states drop the task from runningTasks, so the next start creates a new one,
        // and persist the record; progress updates only notify listeners, without writing
        // preferences.
        if (status == TasksManagerModel.STATUS_COMPLETED || status == TasksManagerModel.STATUS_PAUSED
                || status == TasksManagerModel.STATUS_ERROR) {
            runningTasks.remove(model.getGameId());
            save();
        }
        notifyChanged(model);
    }

    private final FileDownloadListener downloadListener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            update(task, TasksManagerModel.STATUS_PENDING, soFarBytes, totalBytes);
        }

        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            update(task, TasksManagerModel.STATUS_DOWNLOADING, soFarBytes, totalBytes);
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            update(task, TasksManagerModel.STATUS_DOWNLOADING, soFarBytes, totalBytes);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            // getLargeFileTotalBytes gives the size as a long, beyond the int range the other
            // callbacks report.
            long total = task.getLargeFileTotalBytes();
            if (total <= 0 && task.getTargetFilePath() != null) {
                // A package found already complete on disk comes back without a size.
                total = new File(task.getTargetFilePath()).length();
            }
            // Setting soFar and total both to the size makes getPercent report 100.
            update(task, TasksManagerModel.STATUS_COMPLETED, total, total);
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            update(task, TasksManagerModel.STATUS_PAUSED, soFarBytes, totalBytes);
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            L.e(TAG, "download failed: " + e);
            update(task, TasksManagerModel.STATUS_ERROR, -1, -1);
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            // The same task is already running; its own callbacks go on.
        }
    };
}
