package reward.cashback.cashbackzone.earn.Other.Customviews.Puzzlepic;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import reward.cashback.cashbackzone.earn.Activity.PlayGamePuzzleActivity;
import reward.cashback.cashbackzone.earn.Other.Utils.Custom_ScrollView;

/**
 * Drags pieces by changing their RelativeLayout margins. scrollView must be set before the first
 * touch, since every action except an unplaced-piece return dereferences it.
 */
public class TouchListener implements View.OnTouchListener {

    public float downX;
    public float downY;
    public Custom_ScrollView scrollView;

    public final PlayGamePuzzleActivity activity;

    public TouchListener(PlayGamePuzzleActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Raw screen coordinates stay steady while moving the view shifts its local coordinates.
        final float x = event.getRawX();
        final float y = event.getRawY();
        // Example: a 300 by 400 piece has a 500 diagonal, so it snaps within 50 px on each axis.
        double dist = Math.sqrt(Math.pow(view.getWidth(), 2) + Math.pow(view.getHeight(), 2)) / 10; //The snapping distance
        // Only Puzzle_part views may use this listener; any other view fails the cast.
        Puzzle_part img = (Puzzle_part) view;

        //First lets check if the image already has been placed
        if (!img.movable) {
            // Consuming the touch keeps a placed piece from moving or passing the touch on.
            return true;
        }

        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                // Scrolling stays off while a finger drags a piece. Up and every other action turn
                // it back on.
                scrollView.scrollEnabled = false;
                downX = x - lParams.leftMargin;                        //Compute the delta x and y between finger and top left corner
                downY = y - lParams.topMargin;
                img.bringToFront();                 //Bring the image to foreground

                break;

            case MotionEvent.ACTION_UP:
                scrollView.scrollEnabled = true;
                int xDiff = Math.abs(img.targetX - lParams.leftMargin);   //How far are we form the correct position?
                int yDiff = Math.abs(img.targetY - lParams.topMargin);

                if (xDiff <= dist && yDiff <= dist) {                    //We want to snap the image
                    lParams.leftMargin = img.targetX;      //Put the image to the target position
                    lParams.topMargin = img.targetY;
                    img.setLayoutParams(lParams);                   //Set the layout
                    img.movable = false;                            //Now it cannot be moved
                    ViewGroup parent = (ViewGroup) img.getParent();    //Get the parent(its RelativeLayout)
                    if (parent != null) {
                        parent.removeView(img);
                        // Index 0 keeps loose pieces drawn above placed ones, so they remain
                        // reachable.
                        parent.addView(img, 0);                     //Bring it to the bacground
                    }

                    activity.onPiecePlaced();            //Also note that this piece has been finished
                }

                break;

            // Cancel and pointer actions land here and restore scrolling without a snap check.
            // Case order does not affect matching.
            default:
                scrollView.scrollEnabled = true;
                break;

            case MotionEvent.ACTION_MOVE:
                scrollView.scrollEnabled = false;
                lParams.leftMargin = (int) (x - downX);      //Set the new position when dragging
                lParams.topMargin = (int) (y - downY);
                view.setLayoutParams(lParams);

                activity.onPieceMoved();                   //Notify the activity that the piece moved

                break;

        }
        // Returning true for every action keeps the move and up events coming to this listener.
        return true;
    }
}
