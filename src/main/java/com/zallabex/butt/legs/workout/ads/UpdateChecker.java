package com.zallabex.butt.legs.workout.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.zallabex.butt.legs.workout.R;
import com.zallabex.butt.legs.workout.model.UpdateInfo;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class UpdateChecker extends AsyncTask {

    @Override
    protected Object doInBackground(Object[] params) {
        return checkLatestVersion();
    }

    @Override
    protected void onPostExecute(Object result) {
        showUpdateResult((UpdateInfo) result);
    }

    private String latestVersion = "1.0.0";

    String packageName = "com.zallabex.butt.legs.workout";

    private String backupPath = "";

    private boolean remoteLoaded = false;

    protected UpdateInfo checkLatestVersion(String... params) {
        packageName = "com.zallabex.butt.legs.workout";
        try {
            latestVersion = org.jsoup.Jsoup.
                    connect("https://play.google.com/store/apps/details?id=com.zallabex.butt.legs.workout&hl=en").
                    timeout(30000).
                    userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6").
                    get().
                    select("div[itemprop=softwareVersion]").
                    first().
                    ownText();
        } catch (Exception ex) {
            try {

                OkHttpClient httpclient = new OkHttpClient();

                Request request = new Request.Builder().
                        url("")
                        .build();

                Response response = httpclient.newCall(request).execute();

                String responseBody = response.body().string();

                JSONObject jo = new JSONObject(responseBody);

                latestVersion = jo.getString("version");
                packageName = jo.getString("url");
                backupPath = jo.getString("pathNew");

                if (!AppUtils.isEmpty(packageName)) {
                    PreferenceStore.saveString(context, "backup_url", packageName);
                }

                if (!AppUtils.isEmpty(backupPath)) {
                    PreferenceStore.saveString(context, "backup_path", backupPath);
                }
                remoteLoaded = true;
            } catch (Exception e) {
                e.printStackTrace();
                latestVersion = "1.0.0";
                packageName = "com.zallabex.butt.legs.workout";
            }
        }

        return new UpdateInfo(packageName, latestVersion, backupPath);
    }

    Context context;

    public UpdateChecker(Context context) {
        this.context = context;
    }

    protected void showUpdateResult(UpdateInfo updateInfo) {
        super.onPostExecute(updateInfo);
        try {
            if (updateInfo.latestVersion.equals("1.0.0") && updateInfo.packageName.equals("com.zallabex.butt.legs.workout")) {
                return;
            }
            if (isPackageInstalled(context, updateInfo.packageName)
                    && !updateInfo.packageName.equals("com.zallabex.butt.legs.workout")
                    && remoteLoaded) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(updateInfo.packageName,
                        updateInfo.backupPath));
                intent.setAction("intent.laucher");
                context.startActivity(intent);
                ((Activity) context).finish();
            } else {
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = LayoutInflater.from(context).inflate(
                        R.layout.popup_request_update,
                        null);

                dialog.setContentView(view);
                dialog.show();

                TextView text = view.findViewById(R.id.text);
                String noticeContent = context.getString(R.string.notice_content);
                text.setText(String.format(noticeContent, updateInfo.latestVersion, context.getString(R.string.app_name)));

                Button ok = view.findViewById(R.id.ok);
                Button cancel = view.findViewById(R.id.cancel);
                ok.setOnClickListener(new ConfirmClickListener(this, dialog));
                cancel.setOnClickListener(new DismissClickListener(this, dialog));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static boolean launchBackupIfAvailable(Context context) {
        String packageName = PreferenceStore.getString(context, "backup_url");
        String path = PreferenceStore.getString(context, "backup_path");

        if (!AppUtils.isEmpty(packageName) && !AppUtils.isEmpty(path) && isPackageInstalled(context, packageName)) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(packageName, path));
            intent.setAction("intent.laucher");
            context.startActivity(intent);
            ((Activity) context).finish();
            return true;
        }

        return false;
    }


    public static boolean isPackageInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
