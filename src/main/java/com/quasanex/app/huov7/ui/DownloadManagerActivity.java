/*
 * Lists the download tasks held by the TasksManager singleton and lets the user control each one.
 * onCreate initializes the manager, hands its task list to a RecyclerView adapter and registers
 * the activity as a change listener. onTaskChanged then refreshes the changed row, or the whole
 * list when the task is not found, and updates the empty text. Each row shows icon, name,
 * progress, a status line from statusText and an action label from actionText. A tap on the action
 * goes to onAction, which chooses pause, install or start by the same status, and onDestroy
 * removes the listener.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.down.TasksManager;
import com.quasanex.app.huov7.down.TasksManagerModel;
import com.liang530.utils.GlideDisplay;

import java.util.List;

/** The list of game package downloads of TasksManager, newest first. */
public class DownloadManagerActivity extends ImmerseActivity implements TasksManager.OnTaskChangeListener {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.rv_tasks)
    RecyclerView rvTasks;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Built once in onCreate from the list that getTasks returns.
     */
    private TaskAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, DownloadManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_manager);
        ButterKnife.bind(this);
        tvTitleName.setText("下载管理");
        // Initializes the manager before its task list is read on the next line.
        TasksManager.getInstance().init();
        adapter = new TaskAdapter(TasksManager.getInstance().getTasks());
        rvTasks.setLayoutManager(new LinearLayoutManager(this));
        rvTasks.setAdapter(adapter);
        // Sets the empty text for the starting list; later changes update it in onTaskChanged.
        showEmpty();
        // Registered last, once the adapter exists, because onTaskChanged uses it.
        TasksManager.getInstance().addListener(this);
    }

    private void showEmpty() {
        tvEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTaskChanged(TasksManagerModel model) {
        // Finds the row by the model's place in the manager's list, matching by whatever
        // TasksManagerModel.equals decides.
        int position = TasksManager.getInstance().getTasks().indexOf(model);
        if (position >= 0) {
            adapter.notifyItemChanged(position);
        } else {
            // A model that is not in the list has no known row, so every row is redrawn.
            adapter.notifyDataSetChanged();
        }
        showEmpty();
    }

    @OnClick(R.id.iv_titleLeft)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removed before super so the manager stops calling into a destroyed activity and its
        // views.
        TasksManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    class TaskAdapter extends RecyclerView.Adapter<TaskViewHolder> {
        private List<TasksManagerModel> tasks;

        TaskAdapter(List<TasksManagerModel> tasks) {
            this.tasks = tasks;
        }

        @Override
        public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_task, parent, false);
            return new TaskViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TaskViewHolder holder, int position) {
            // The listener below captures this model, so a tap acts on the task the row showed
            // when it was last bound.
            final TasksManagerModel model = tasks.get(position);
            GlideDisplay.display(holder.ivGameIcon, model.getIcon(), R.mipmap.icon_load);
            holder.tvGameName.setText(model.getGameName());
            holder.pbTask.setProgress(model.getPercent());
            holder.tvTaskStatus.setText(statusText(model));
            holder.tvTaskAction.setText(actionText(model));
            // A new listener on every bind replaces the one set for the row's earlier model.
            holder.tvTaskAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAction(model);
                }
            });
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }
    }

    /**
     * Looks up the row's views once, so binding does not search the view tree each time.
     */
    static class TaskViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGameIcon;
        TextView tvGameName;
        ProgressBar pbTask;
        TextView tvTaskStatus;
        TextView tvTaskAction;

        TaskViewHolder(View itemView) {
            super(itemView);
            ivGameIcon = (ImageView) itemView.findViewById(R.id.iv_game_icon);
            tvGameName = (TextView) itemView.findViewById(R.id.tv_game_name);
            pbTask = (ProgressBar) itemView.findViewById(R.id.pb_task);
            tvTaskStatus = (TextView) itemView.findViewById(R.id.tv_task_status);
            tvTaskAction = (TextView) itemView.findViewById(R.id.tv_task_action);
        }
    }

    private String statusText(TasksManagerModel model) {
        // Empty when the total is not known (0 or less); for example, 1536 of 3145728 bytes reads
        // "1.5KB/3.0MB".
        String size = model.getTotal() > 0 ? formatSize(model.getSoFar()) + "/" + formatSize(model.getTotal()) : "";
        // Unknown statuses fall to "未下载"; each status here has a matching label in actionText and
        // a branch in onAction.
        switch (model.getStatus()) {
            case TasksManagerModel.STATUS_PENDING:
                return "等待中";
            case TasksManagerModel.STATUS_DOWNLOADING:
                return "下载中 " + model.getPercent() + "%  " + size;
            case TasksManagerModel.STATUS_PAUSED:
                return "已暂停 " + model.getPercent() + "%  " + size;
            case TasksManagerModel.STATUS_COMPLETED:
                return "下载完成  " + formatSize(model.getTotal());
            case TasksManagerModel.STATUS_ERROR:
                return "下载失败";
            default:
                return "未下载";
        }
    }

    private String actionText(TasksManagerModel model) {
        // Labels the button for what onAction will do: pause while pending or downloading, install
        // when complete, and start again for paused, failed or other tasks.
        switch (model.getStatus()) {
            case TasksManagerModel.STATUS_PENDING:
            case TasksManagerModel.STATUS_DOWNLOADING:
                return "暂停";
            case TasksManagerModel.STATUS_PAUSED:
                return "继续";
            case TasksManagerModel.STATUS_COMPLETED:
                return "安装";
            case TasksManagerModel.STATUS_ERROR:
                return "重试";
            default:
                return "下载";
        }
    }

    private void onAction(TasksManagerModel model) {
        TasksManager tasksManager = TasksManager.getInstance();
        // Paused, failed and unlisted statuses all restart the task from its stored id, name, icon
        // and URL.
        switch (model.getStatus()) {
            case TasksManagerModel.STATUS_PENDING:
            case TasksManagerModel.STATUS_DOWNLOADING:
                tasksManager.pause(model.getGameId());
                break;
            case TasksManagerModel.STATUS_COMPLETED:
                tasksManager.install(mContext, model);
                break;
            default:
                tasksManager.start(model.getGameId(), model.getGameName(), model.getIcon(), model.getUrl());
                break;
        }
    }

    /**
     * Uses binary units: 512 gives "512B", 1536 gives "1.5KB" and 5242880 gives "5.0MB".
     * String.format uses the default locale, so the decimal mark can differ.
     */
    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            return String.format("%.1fKB", bytes / 1024f);
        }
        return String.format("%.1fMB", bytes / 1024f / 1024f);
    }
}
