/*
 * Records one game package given to the installer: the game id and name, the file path and a time.
 * All four values are set in the constructor, and there are no setters, so a record does not
 * change after it is built.
 */
package com.quasanex.app.huov7.model;

/** A downloaded game package handed to the system installer, kept in AileApplication.getInstallRecords. */
public class InstallApkRecord {
    private String gameId;
    private String gameName;
    private String apkPath;
    /**
     * Kept as given by the caller; no unit is applied or checked here.
     */
    private long time;

    public InstallApkRecord(String gameId, String gameName, String apkPath, long time) {
        this.gameId = gameId;
        this.gameName = gameName;
        this.apkPath = apkPath;
        this.time = time;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getApkPath() {
        return apkPath;
    }

    public long getTime() {
        return time;
    }
}
