/*
 * Shows one game's download state in a progress bar with a status text, and acts on taps. State is
 * chosen in order: no game set, package installed, then the TasksManager task for the game id.
 * showState renders that state, and onDownClick launches, pauses, installs or starts a download
 * from it. While attached, the view listens to TasksManager and re-renders when the changed task
 * has its game id.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.liang530.log.T;

/** The bottom bar of the game detail. */
public class GameDetailDownView extends FrameLayout implements TasksManager.OnTaskChangeListener {

    @BindView(R.id.pb_down)
    ProgressBar pbDown;
    @BindView(R.id.tv_down_status)
    TextView tvDownStatus;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    /**
     * Null until setGameBean; each entry point checks it before use.
     */
    private GameBean gameBean;

    public GameDetailDownView(Context context) {
        this(context, null);
    }

    public GameDetailDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameDetailDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_game_detail_down, this, true);
        ButterKnife.bind(this);
        pbDown.setMax(100);
        // Runs while gameBean is still null, so the bar starts at 0 with the plain download label.
        showState();
    }

    /** Shows the state of this game's package. */
    public void setGameBean(GameBean gameBean) {
        this.gameBean = gameBean;
        showState();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pb_down:
                onDownClick();
                break;
            case R.id.iv_share:
                MakeMoneyActivity.start(getContext());
                break;
        }
    }

    /**
     * Uses the same order as showState: launch if installed, pause a pending or running task,
     * install a completed one, otherwise start a new download.
     */
    private void onDownClick() {
        if (gameBean == null) {
            return;
        }
        if (isInstalled()) {
            // getLaunchIntentForPackage returns null for a package with no launcher activity, and
            // then the tap does nothing.
            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(gameBean.getPackagename());
            if (intent != null) {
                getContext().startActivity(intent);
            }
            return;
        }
        TasksManager tasksManager = TasksManager.getInstance();
        TasksManagerModel model = tasksManager.getTaskByGameId(gameBean.getGameid());
        if (model != null && (model.getStatus() == TasksManagerModel.STATUS_PENDING
                || model.getStatus() == TasksManagerModel.STATUS_DOWNLOADING)) {
            tasksManager.pause(gameBean.getGameid());
        } else if (model != null && model.getStatus() == TasksManagerModel.STATUS_COMPLETED) {
            tasksManager.install(getContext(), model);
        } else {
            String url = downloadUrl();
            if (url == null) {
                T.show(getContext(), "暂无下载地址");
                return;
            }
            tasksManager.start(gameBean.getGameid(), gameBean.getGamename(), gameBean.getIcon(), url);
        }
    }

    /** The package url of the game, or null when it has none. */
    private String downloadUrl() {
        String link = gameBean.getDownlink();
        if (TextUtils.isEmpty(link)) {
            return null;
        }
        // Absolute links are used as they are. Otherwise one leading slash is dropped before
        // AppApi.getUrl, so "/down/1.apk" and "down/1.apk" give the same url.
        if (link.startsWith("http://") || link.startsWith("https://")) {
            return link;
        }
        return AppApi.getUrl(link.startsWith("/") ? link.substring(1) : link);
    }

    /**
     * A null or empty package name counts as not installed; otherwise NameNotFoundException from
     * PackageManager means not installed.
     */
    private boolean isInstalled() {
        if (gameBean == null || TextUtils.isEmpty(gameBean.getPackagename())) {
            return false;
        }
        try {
            getContext().getPackageManager().getPackageInfo(gameBean.getPackagename(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void showState() {
        if (gameBean == null) {
            pbDown.setProgress(0);
            tvDownStatus.setText("下载");
            return;
        }
        if (isInstalled()) {
            pbDown.setProgress(100);
            tvDownStatus.setText("打开");
            return;
        }
        TasksManagerModel model = TasksManager.getInstance().getTaskByGameId(gameBean.getGameid());
        if (model == null) {
            pbDown.setProgress(0);
            // The size is appended when known, e.g. "下载 (35M)".
            tvDownStatus.setText(TextUtils.isEmpty(gameBean.getSize()) ? "下载" : "下载 (" + gameBean.getSize() + ")");
            return;
        }
        // A completed task shows a full bar whatever its percent; other tasks show their percent
        // on the 0 to 100 scale set in the constructor.
        pbDown.setProgress(model.getStatus() == TasksManagerModel.STATUS_COMPLETED ? 100 : model.getPercent());
        tvDownStatus.setText(model.getStatusText());
    }

    @Override
    public void onTaskChanged(TasksManagerModel model) {
        // Compares game ids with equals, so a null id never matches and other games' tasks are
        // ignored.
        if (gameBean != null && gameBean.getGameid() != null && gameBean.getGameid().equals(model.getGameId())) {
            showState();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-renders on attach because tasks may have changed while detached; removing the
        // listener on detach stops the manager from holding this view.
        TasksManager.getInstance().addListener(this);
        showState();
    }

    @Override
    protected void onDetachedFromWindow() {
        TasksManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }
}
