/*
 * Image view for one puzzle piece that holds the margins it snaps to and a movable flag, which the
 * touch listener clears after snapping.
 */
package reward.cashback.cashbackzone.earn.Other.Customviews.Puzzlepic;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class Puzzle_part extends AppCompatImageView {

    public int targetX;
    public int targetY;

    public int homeRow;
    public int homeColumn;

    public boolean movable = true;

    public Puzzle_part(Context context) {
        super(context);
    }
}
