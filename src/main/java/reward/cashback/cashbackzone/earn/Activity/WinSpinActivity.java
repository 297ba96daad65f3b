/*
 * Runs the spin game. At start, Async_Game calls getSpinData, and the reply goes to setSpinData,
 * which stores the round and shows its points and the rounds left. The spin button sends
 * saveSpinData with that round's points, and the reply arrives through the same method. When
 * Utils_Common.isShowNativeAd allows it, a MaxNativeAdLoader loads a native ad. Its ad unit comes
 * from LovinNativeID in the stored "HomeData".
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.gson.Gson;

import reward.cashback.cashbackzone.earn.Async.Async_Game;
import reward.cashback.cashbackzone.earn.Models.ModelResponse;
import reward.cashback.cashbackzone.earn.Models.Model_MatchPuzzleData;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Utils.DialogAdDismissListener;
import reward.cashback.cashbackzone.earn.Other.Utils.Share_Prefrence;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Game;
import reward.cashback.cashbackzone.earn.R;

/**
 * Spin: the round's points and the rounds left today, and a native ad; a spin saves the round with
 * its points, and the reply's result opens the dialog.
 */
public class WinSpinActivity extends AppCompatActivity {
    /**
     * Null until the first reply, so spins before it send nothing.
     */
    public Model_MatchPuzzleData round;
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win_spin);
        findViewById(R.id.btnPlay).setOnClickListener(view -> {
            // The points sent are those of the last round received, under the key "points".
            if (round != null) new Async_Game<>(this, Api_Interface::saveSpinData, Model_MatchPuzzleData.class, this::setSpinData, "points", round.getPoints());
        });
        if (Utils_Common.isShowNativeAd()) {
            // Parses the stored "HomeData" JSON and passes its LovinNativeID through getAdUnitId.
            nativeAdLoader = new MaxNativeAdLoader(Utils_Common.getAdUnitId(new Gson().fromJson(Share_Prefrence.getInstance().getString("HomeData"), ModelResponse.class).getLovinNativeID()), this);
            // The listener receives the ad container and the placeholder views.
            nativeAdLoader.setNativeAdListener(new WinSpinActivity$9(this, findViewById(R.id.nativeAdContainer), findViewById(R.id.ad_placeholder)));
            // The listener is set before loadAd, so it receives that load's callbacks.
            nativeAdLoader.loadAd();
        }
        new Async_Game<>(this, Api_Interface::getSpinData, Model_MatchPuzzleData.class, this::setSpinData);
    }

    // The result dialog's close button is ActivityDialogClickListener's spin mode: an ad first where
    // the round shows ads.
    public void setSpinData(Model_MatchPuzzleData data) {
        // The next spin uses this round's points.
        round = data;
        Utils_Game.showRound(this, data.getPoints(), data.getRemainGameCount(), data.getTotalGameCount());
        if (!Utils_Common.isStringNullOrEmpty(data.getMessage())) {
            Dialog dialog = Utils_Game.showResult(this, data.getMessage());
            // The close button gets the round's isShowAds and mode 3.
            dialog.findViewById(R.id.btnClose).setOnClickListener(new ActivityDialogClickListener(this, data.getIsShowAds(), dialog, 3));
        }
    }

    /**
     * Only passes the dialog to DialogAdDismissListener.
     */
    public static class DialogAdListener extends DialogAdDismissListener {
        public DialogAdListener(Dialog dialog) {
            super(dialog);
        }
    }
}
