package reward.cashback.cashbackzone.earn.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import reward.cashback.cashbackzone.earn.Async.Async_WatchVideoList_Get;
import reward.cashback.cashbackzone.earn.Async.Async_WatchVideoList_Save;
import reward.cashback.cashbackzone.earn.Models.Model_WatchVideo;
import reward.cashback.cashbackzone.earn.Other.Utils.DialogAdDismissListener;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

/**
 * The videos to watch (Async_WatchVideoList_Get), a button each. A tap opens the video; coming back
 * saves it as watched (Async_WatchVideoList_Save), and the dialog saying what was credited closes
 * after an interstitial (ActivityDialogClickListener mode 2).
 */
public class VideoListActivity extends AppCompatActivity {
    private Model_WatchVideo watching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        new Async_WatchVideoList_Get(this);
    }

    // Back from the video opened: it counts as watched.
    @Override
    protected void onResume() {
        super.onResume();
        if (watching != null) {
            new Async_WatchVideoList_Save(this, watching.getId(), watching.getPoints());
            watching = null;
        }
    }

    public void showVideoList(Model_WatchVideo model) {
        LinearLayout videoList = findViewById(R.id.videoList);
        videoList.removeAllViews();
        for (Model_WatchVideo video : model.getData()) {
            Button button = new Button(this);
            button.setText(video.getTitle() + " (+" + video.getPoints() + ")");
            button.setEnabled(!"1".equals(video.getIsWatched()));
            button.setOnClickListener(v -> {
                watching = video;
                Utils_Common.openScreen(this, "10", video.getTitle(), video.getUrl(), "", "", "");
            });
            videoList.addView(button);
        }
    }

    public void onVideoSaved(Model_WatchVideo model) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_alert);
        ((TextView) dialog.findViewById(R.id.txtTitle)).setText(R.string.video_watched);
        ((TextView) dialog.findViewById(R.id.txtMessage)).setText(model.getMessage());
        dialog.findViewById(R.id.btnOk).setOnClickListener(new ActivityDialogClickListener(this, model.getIsWatched(), dialog, 2));
        dialog.show();
    }

    // After the interstitial of the dialog's button, the dialog closes; a video now watched ("1")
    // reloads the list, where it shows as watched.
    public static class DialogAdListener extends DialogAdDismissListener {
        private final VideoListActivity activity;
        private final String isWatched;

        public DialogAdListener(VideoListActivity activity, String isWatched, Dialog dialog) {
            super(dialog);
            this.activity = activity;
            this.isWatched = isWatched;
        }

        @Override
        public void onEnd() {
            super.onEnd();
            if ("1".equals(isWatched)) {
                new Async_WatchVideoList_Get(activity);
            }
        }
    }
}
