/*
 * Shows the invite tab by caching its inflated layout in rootView, asking for the invite data each
 * time its view is created, and filling that layout when handleInvite gets the reply. handleInvite
 * reads rootView, so it may run only after onCreateView has set it.
 */
package reward.cashback.cashbackzone.earn.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import reward.cashback.cashbackzone.earn.Adpter.Rules_InviteAdapter;
import reward.cashback.cashbackzone.earn.Async.Async_Invite_Get;
import reward.cashback.cashbackzone.earn.Models.ResponseModel_Invite;
import reward.cashback.cashbackzone.earn.R;

/**
 * The invite tab: the user's referral code, the text that shares it and the rules of inviting.
 * MainActivity keeps it as inviteFragment, where Async_Invite_Get hands its reply.
 */
public class Fragment_Invite extends Fragment {
    /**
     * Kept across view recreation, so a later onCreateView returns the same filled layout instead
     * of a blank one.
     */
    public View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_invite, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires on every view creation; the reply reaches handleInvite later, not through a return
        // value.
        new Async_Invite_Get(getActivity());
    }

    public void handleInvite(ResponseModel_Invite invite) {
        ((TextView) rootView.findViewById(R.id.txtReferralCode)).setText(invite.getReferralCode());
        ((TextView) rootView.findViewById(R.id.txtShareText)).setText(invite.getShareText());
        // The lambda captures invite, so the button shares the shareText of the reply that set it;
        // the chooser gets no title.
        rootView.findViewById(R.id.btnShare).setOnClickListener(v -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, invite.getShareText()), null)));

        RecyclerView rules = rootView.findViewById(R.id.rvRules);
        rules.setLayoutManager(new LinearLayoutManager(getActivity()));
        rules.setAdapter(new Rules_InviteAdapter(getActivity(), invite.getHowToWork(), (position, v) -> {
        }));
    }
}
