/*
 * Records a watched video with the server as soon as the object is constructed. The constructor
 * shows a spinner and packs the video id and points with the stored user ids and device details
 * into JSON. It then encrypts the JSON with AESCipher and enqueues saveWatchVideo with
 * Async_WatchVideoList_Save$1. That callback hides the spinner and, on a status "1" reply, calls
 * onVideoSaved on the same activity.
 */
package reward.cashback.cashbackzone.earn.Async;

import android.app.Activity;
import android.os.Build;

import org.json.JSONObject;

import reward.cashback.cashbackzone.earn.Activity.VideoListActivity;
import reward.cashback.cashbackzone.earn.Other.API.ApiClient;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;

public class Async_WatchVideoList_Save
{
    public final Activity activity;

    /**
     * points and videoId are sent as given, as strings. The balance the app stores afterwards
     * comes from the reply, not from this argument.
     */
    public Async_WatchVideoList_Save(VideoListActivity videoListActivity, String videoId, String points)
    {
        this.activity = videoListActivity;

        // If building or sending throws, no callback will run, so the catch must hide the spinner
        // itself.
        try
        {
            Utils_Common.showProgress(videoListActivity);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("points", points);
            jsonObject.put("video_id", videoId);
            jsonObject.put("userId", Share_Prefrence.getInstance().getString("userId"));
            jsonObject.put("userToken", Share_Prefrence.getInstance().getString("userToken"));
            jsonObject.put("device_id", Utils_Common.getDeviceId(videoListActivity));
            // deviseId carries the same device id as device_id.
            jsonObject.put("deviseId", Utils_Common.getDeviceId(videoListActivity));
            jsonObject.put("adId", Share_Prefrence.getInstance().getString("AdID"));
            jsonObject.put("deviceName", Build.MODEL);
            jsonObject.put("deviceVersion", Build.VERSION.RELEASE);
            jsonObject.put("appVersion", Share_Prefrence.getInstance().getString("AppVersion"));
            jsonObject.put("totalOpen", Share_Prefrence.getInstance().getInt("totalOpen"));
            jsonObject.put("todayOpen", Share_Prefrence.getInstance().getInt("todayOpen"));
            jsonObject.put("verifyInstallerId", Utils_Common.getInstallerId(videoListActivity));
            ((ApiClient.getRetrofit().create(Api_Interface.class)).saveWatchVideo(AESCipher.encrypt(jsonObject.toString()))).enqueue(new Async_WatchVideoList_Save$1(this, videoListActivity));
        } catch (Exception e)
        {
            Utils_Common.hideProgress();
            e.printStackTrace();
        }
    }
}
