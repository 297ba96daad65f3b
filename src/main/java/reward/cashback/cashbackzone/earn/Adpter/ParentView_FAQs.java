/*
 * Parent row model for an expandable FAQ list. It holds a title and its child entries, gives the
 * library the same child list it was built with, and always starts collapsed.
 */
package reward.cashback.cashbackzone.earn.Adpter;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

public class ParentView_FAQs implements Parent<ChildView_FAQs> {

    public final String title;
    public final List<ChildView_FAQs> children;

    public ParentView_FAQs(String title, ArrayList<ChildView_FAQs> children) {
        this.title = title;
        this.children = children;
    }

    @Override
    public final List<ChildView_FAQs> getChildList() {
        return children;
    }

    @Override
    public final boolean isInitiallyExpanded() {
        return false;
    }
}
