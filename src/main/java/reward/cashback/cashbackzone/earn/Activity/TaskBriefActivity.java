package reward.cashback.cashbackzone.earn.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import reward.cashback.cashbackzone.earn.Async.SaveShareTaskAsync;
import reward.cashback.cashbackzone.earn.Models.ResponseModel_Invite;
import reward.cashback.cashbackzone.earn.R;

/**
 * A task's brief (the title, image and taskId extras). Its share button saves the share
 * (SaveShareTaskAsync), then shares the text the server gives.
 */
public class TaskBriefActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_brief);
        ((TextView) findViewById(R.id.titleText)).setText(getIntent().getStringExtra("title"));
        Glide.with(this).load(getIntent().getStringExtra("image")).into((ImageView) findViewById(R.id.imageView));
        findViewById(R.id.btnShare).setOnClickListener(v -> new SaveShareTaskAsync(this, getIntent().getStringExtra("taskId")));
    }

    public void onShareTaskSaved(ResponseModel_Invite model) {
        ((TextView) findViewById(R.id.messageText)).setText(model.getMessage());
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, model.getShareText()), null));
    }
}
