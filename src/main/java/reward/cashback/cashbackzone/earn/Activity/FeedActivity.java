/*
 * Builds a ticket's FAQ view by hand inside R.id.faqList once the ticket details come back. For
 * each group, setTicketDetails adds a bold question and then one view per answer, so each answer
 * sits below its question. Answers start visible or hidden according to the group's
 * isInitiallyExpanded flag.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import reward.cashback.cashbackzone.earn.Adpter.ChildView_FAQs;
import reward.cashback.cashbackzone.earn.Adpter.ParentView_FAQs;
import reward.cashback.cashbackzone.earn.Async.GetTicketDetailsAsync;
import reward.cashback.cashbackzone.earn.Models.Model_FAQ;
import reward.cashback.cashbackzone.earn.R;

/**
 * A help ticket (the id extra): its questions, a tap on one showing or hiding its answers.
 * ExpandableRecyclerView's adapter is built on the old support-library RecyclerView, which the app
 * doesn't have, so the groups it models (ParentView_FAQs) are shown as plain views.
 */
public class FeedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);
        new GetTicketDetailsAsync(this, getIntent().getStringExtra("id"));
    }

    public void setTicketDetails(Model_FAQ model) {
        LinearLayout faqList = findViewById(R.id.faqList);
        // Clearing first means a second delivery replaces the questions instead of adding a
        // duplicate set below them.
        faqList.removeAllViews();
        for (ParentView_FAQs group : model.getData()) {
            TextView question = addText(faqList, group.title);
            question.setTypeface(Typeface.DEFAULT_BOLD);
            // Each group gets its own list, captured by that question's listener, so a tap toggles
            // only that group's answers.
            List<View> answers = new ArrayList<>();
            for (ChildView_FAQs child : group.getChildList()) {
                TextView answer = addText(faqList, child.getAnswer());
                answer.setVisibility(group.isInitiallyExpanded() ? View.VISIBLE : View.GONE);
                answers.add(answer);
            }
            question.setOnClickListener(v -> {
                for (View answer : answers) {
                    // Each answer flips on its own. Answers in a group start in the same state, so
                    // they stay in step.
                    answer.setVisibility(answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });
        }
    }

    private TextView addText(LinearLayout faqList, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(getColor(R.color.text_dark));
        // Only top padding is set, which spaces each view from the one above it.
        view.setPadding(0, getResources().getDimensionPixelSize(R.dimen.faq_spacing), 0, 0);
        faqList.addView(view);
        return view;
    }
}
