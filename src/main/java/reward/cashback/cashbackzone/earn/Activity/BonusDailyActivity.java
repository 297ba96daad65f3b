package reward.cashback.cashbackzone.earn.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import reward.cashback.cashbackzone.earn.Adpter.Earn_DailyReward_Adapter;
import reward.cashback.cashbackzone.earn.Adpter.Earn_Daily_Adapter;
import reward.cashback.cashbackzone.earn.Async.Async_Game;
import reward.cashback.cashbackzone.earn.Async.GetDailyloginDataAsync;
import reward.cashback.cashbackzone.earn.Fragment.Fragment_Reward;
import reward.cashback.cashbackzone.earn.Models.DataItem_DailyReward;
import reward.cashback.cashbackzone.earn.Models.Daily_Bonus;
import reward.cashback.cashbackzone.earn.Models.Model_RewardScreen;
import reward.cashback.cashbackzone.earn.Models.ResponseModel_DailyReward;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.R;

/**
 * The daily login bonus, its days through Earn_Daily_Adapter (a tap on today's claims it), and the
 * daily reward tasks through Earn_DailyReward_Adapter (a tap opens the task's screen).
 */
public class BonusDailyActivity extends AppCompatActivity {
    private Daily_Bonus dailyBonus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus_daily);
        ((RecyclerView) findViewById(R.id.dailyBonusRecycler)).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((RecyclerView) findViewById(R.id.dailyRewardRecycler)).setLayoutManager(new LinearLayoutManager(this));
        new GetDailyloginDataAsync(this);
    }

    // The tasks' progress is fetched again each time the screen shows, as doing one changes it.
    @Override
    protected void onResume() {
        super.onResume();
        new Async_Game<>(this, Api_Interface::getDailyRewardList, ResponseModel_DailyReward.class, this::setDailyRewardList);
    }

    public void setDailyLoginData(Model_RewardScreen model) {
        dailyBonus = model.getDailyBonus();
        // The Reward tab reads its bonus days back from there when it shows again.
        if (Fragment_Reward.rewardScreen != null) Fragment_Reward.rewardScreen.setDailyBonus(dailyBonus);
        ((RecyclerView) findViewById(R.id.dailyBonusRecycler)).setAdapter(new Earn_Daily_Adapter(dailyBonus.getData(), this,
                Integer.parseInt(dailyBonus.getLastClaimedDay()), Integer.parseInt(dailyBonus.getIsTodayClaimed()), this::claimDay));
    }

    // Only today's card claims: the day after the last one claimed, while today's is unclaimed.
    private void claimDay(int position) {
        String day = dailyBonus.getData().get(position).getDay_id();
        if (dailyBonus.getIsTodayClaimed().equals("1") || Integer.parseInt(day) != Integer.parseInt(dailyBonus.getLastClaimedDay()) + 1) return;
        new Async_Game<>(this, Api_Interface::saveDailyBonus, Model_RewardScreen.class, model -> {
            setDailyLoginData(model);
            Utils_Common.showToast(this, model.getMessage());
        }, "dayId", day);
    }

    public void setDailyRewardList(ResponseModel_DailyReward model) {
        ArrayList<DataItem_DailyReward> tasks = model.getData();
        ((RecyclerView) findViewById(R.id.dailyRewardRecycler)).setAdapter(new Earn_DailyReward_Adapter(tasks, this, position ->
                Utils_Common.openScreen(this, tasks.get(position).getScreenNo(), tasks.get(position).getTitle(), "", "", "", "")));
    }
}
