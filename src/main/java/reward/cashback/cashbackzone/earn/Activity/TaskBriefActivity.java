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
import reward.cashback.cashbackzone.earn.Models.ListItem_HomeData;
import reward.cashback.cashbackzone.earn.Models.ResponseModel_Invite;
import reward.cashback.cashbackzone.earn.R;

/**
 * A task's brief: the home item a scan tile passes, or the whole section its header image passes
 * (the nav graph's "data"), or the screen table's title, image and taskId. Its share button saves
 * the share (SaveShareTaskAsync), then shares the text the server gives.
 */
public class TaskBriefActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_brief);
        Intent intent = getIntent();
        Object data = Parcels.unwrap(intent.getParcelableExtra("data"));
        String title = intent.getStringExtra("title"), image = intent.getStringExtra("image"), taskId = intent.getStringExtra("taskId");
        if (data instanceof Item_HomeData) {
            title = ((Item_HomeData) data).getTitle();
            image = ((Item_HomeData) data).getImage();
            taskId = ((Item_HomeData) data).getTaskId();
        } else if (data instanceof ListItem_HomeData) {
            title = ((ListItem_HomeData) data).getTitle();
            image = ((ListItem_HomeData) data).getImage();
            taskId = ((ListItem_HomeData) data).getTaskId();
        }
        ((TextView) findViewById(R.id.titleText)).setText(title);
        Glide.with(this).load(image).into((ImageView) findViewById(R.id.imageView));
        String shared = taskId;
        findViewById(R.id.btnShare).setOnClickListener(v -> new SaveShareTaskAsync(this, shared));
    }

    public void onShareTaskSaved(ResponseModel_Invite model) {
        ((TextView) findViewById(R.id.messageText)).setText(model.getMessage());
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, model.getShareText()), null));
    }
}
