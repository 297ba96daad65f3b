package reward.cashback.cashbackzone.earn.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import reward.cashback.cashbackzone.earn.Models.Model_PointHistory;
import reward.cashback.cashbackzone.earn.R;

/**
 * A paged history in two tabs, the user's own ("my") and everyone's ("all"). A tab asks its loader
 * for page 1, each page comes back through showHistory, and scrolling to the end of the list asks
 * for the next page while there is one.
 */
public abstract class Base_HistoryActivity extends AppCompatActivity {
    private final ArrayList rows = new ArrayList();
    private RecyclerView historyList;
    private String type;
    private int currentPage;
    private long totalPage;

    // Sends the request for one page of this tab.
    protected abstract void load(String type, String pageNo);

    protected abstract RecyclerView.Adapter adapter(String type, ArrayList rows);

    // The rows one page of this tab brings.
    protected abstract List rows(String type, Model_PointHistory history);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        historyList = findViewById(R.id.historyList);
        historyList.setLayoutManager(new LinearLayoutManager(this));
        historyList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!recyclerView.canScrollVertically(1) && currentPage < totalPage) {
                    load(type, String.valueOf(currentPage + 1));
                }
            }
        });
        findViewById(R.id.btnMy).setOnClickListener(v -> showTab("my"));
        findViewById(R.id.btnAll).setOnClickListener(v -> showTab("all"));
        showTab("my");
    }

    private void showTab(String tab) {
        type = tab;
        rows.clear();
        currentPage = 0;
        totalPage = 0;
        historyList.setAdapter(adapter(tab, rows));
        load(tab, "1");
    }

    // A page of the tab shown; one of the other tab, or one already added, is left out.
    public void showHistory(String type, Model_PointHistory history) {
        int page = Integer.parseInt(history.getCurrentPage());
        if (!type.equals(this.type) || page != currentPage + 1) return;
        currentPage = page;
        totalPage = history.getTotalPage();
        rows.addAll(rows(type, history));
        historyList.getAdapter().notifyDataSetChanged();
        findViewById(R.id.emptyText).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    // A line of text a row, for the rows that have no adapter of their own.
    static final class TextRowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List rows;

        TextRowsAdapter(List rows) {
            this.rows = rows;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(rows.get(position)));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
