package reward.cashback.cashbackzone.earn.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import org.parceler.Parcels;

import reward.cashback.cashbackzone.earn.Async.SaveShareTaskAsync;
import reward.cashback.cashbackzone.earn.Models.Item_HomeData;
import reward.cashback.cashbackzone.earn.Models.ResponseModel_Invite;
import reward.cashback.cashbackzone.earn.R;

/**
 * A task's brief: the home item a tile or scan tile passes (the nav graph's "data"), or the screen
 * table's title, image and taskId. Its share button saves the share (SaveShareTaskAsync), then
 * shares the text the server gives.
 */
public class TaskBriefActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_brief);
        Intent intent = getIntent();
        Item_HomeData item = Parcels.unwrap(intent.getParcelableExtra("data"));
        ((TextView) findViewById(R.id.titleText)).setText(item == null ? intent.getStringExtra("title") : item.getTitle());
        Glide.with(this).load(item == null ? intent.getStringExtra("image") : item.getImage()).into((ImageView) findViewById(R.id.imageView));
        String taskId = item == null ? intent.getStringExtra("taskId") : item.getTaskId();
        findViewById(R.id.btnShare).setOnClickListener(v -> new SaveShareTaskAsync(this, taskId));
    }

    public void onShareTaskSaved(ResponseModel_Invite model) {
        ((TextView) findViewById(R.id.messageText)).setText(model.getMessage());
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, model.getShareText()), null));
    }
}
