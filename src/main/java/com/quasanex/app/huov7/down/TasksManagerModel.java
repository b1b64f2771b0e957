/*
 * A record of one game download, saved by TasksManager through Gson. TasksManager writes its
 * fields from FileDownloader callbacks, and the two derived getters turn status, soFar and total
 * into the percent and the button text shown to the user.
 */
package com.quasanex.app.huov7.down;

/** One game package download kept by TasksManager: which game, where from and to, and how far it got. */
public class TasksManagerModel {
    /**
     * The status codes are stored as numbers in the saved JSON, so changing a value would misread
     * records saved earlier.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_PAUSED = 3;
    public static final int STATUS_COMPLETED = 4;
    public static final int STATUS_ERROR = 5;

    /** FileDownloader's id of the task (from url and path). */
    private int id;
    private String gameId;
    private String gameName;
    private String icon;
    private String url;
    private String path;
    private int status;
    /**
     * Bytes written so far and the full size in bytes; total stays 0 until a callback reports a
     * positive size.
     */
    private long soFar;
    private long total;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getSoFar() {
        return soFar;
    }

    public void setSoFar(long soFar) {
        this.soFar = soFar;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /** Whole percent done, 0 while the size is unknown. */
    public int getPercent() {
        if (total <= 0) {
            // A completed download whose size never arrived still shows 100.
            return status == STATUS_COMPLETED ? 100 : 0;
        }
        // Multiplying before dividing keeps whole percents in long arithmetic: 52,428,800 of
        // 104,857,600 bytes gives 50.
        return (int) (soFar * 100 / total);
    }

    /** The text a download button shows for this state. */
    public String getStatusText() {
        switch (status) {
            case STATUS_PENDING:
                return "等待中";
            case STATUS_DOWNLOADING:
                // Example: a download at 50 of 200 bytes shows 下载中 25%.
                return "下载中 " + getPercent() + "%";
            case STATUS_PAUSED:
                return "继续下载 " + getPercent() + "%";
            case STATUS_COMPLETED:
                return "安装";
            case STATUS_ERROR:
                return "下载失败，点击重试";
            default:
                return "下载";
        }
    }
}
