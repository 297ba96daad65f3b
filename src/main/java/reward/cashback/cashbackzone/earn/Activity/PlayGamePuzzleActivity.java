/*
 * Builds a 3 x 3 picture puzzle from the round that Async_Game fetches. showPuzzle stores the
 * round, shows its points and counts, and loads the image as a bitmap with Glide, whose ready
 * callback passes it to cut. cut scales the image to the screen width, slices nine pieces that
 * each remember their home cell and target offset, and drops them at random spots in the space
 * below the picture. Dragging is handled by the shared TouchListener. onPiecePlaced counts
 * placements, and the ninth one saves through Async_ImagePuzzle_Save with the round's points and
 * puzzle id.
 */
package reward.cashback.cashbackzone.earn.Activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import reward.cashback.cashbackzone.earn.Async.Async_Game;
import reward.cashback.cashbackzone.earn.Async.Async_ImagePuzzle_Save;
import reward.cashback.cashbackzone.earn.Models.ResponseModel_ImagePuzzle;
import reward.cashback.cashbackzone.earn.Other.API.Api_Interface;
import reward.cashback.cashbackzone.earn.Other.Customviews.Puzzlepic.Puzzle_part;
import reward.cashback.cashbackzone.earn.Other.Customviews.Puzzlepic.TouchListener;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Common;
import reward.cashback.cashbackzone.earn.Other.Utils.Utils_Game;
import reward.cashback.cashbackzone.earn.R;

/**
 * Picture puzzle: the round's image, cut into 3 x 3 pieces scattered below their places; each piece
 * dragged close to its place snaps there, and the last one placed saves the puzzle.
 */
public class PlayGamePuzzleActivity extends AppCompatActivity {
    private static final int SIDE = 3;
    public ResponseModel_ImagePuzzle puzzle;
    private RelativeLayout puzzleLayout;
    /**
     * One listener instance serves all pieces and holds the scroll view it is given in onCreate.
     */
    private TouchListener touchListener;
    /**
     * Pieces placed in the current board; set back to zero each time cut rebuilds the board.
     */
    private int placed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_game_puzzle);
        puzzleLayout = findViewById(R.id.puzzleLayout);
        touchListener = new TouchListener(this);
        touchListener.scrollView = findViewById(R.id.scrollView);
        new Async_Game<>(this, Api_Interface::getImagePuzzleData, ResponseModel_ImagePuzzle.class, this::showPuzzle);
    }

    public void showPuzzle(ResponseModel_ImagePuzzle data) {
        puzzle = data;
        Utils_Game.showRound(this, data.getPoints(), data.getRemainGameCount(), data.getTotalGameCount());
        if (!Utils_Common.isStringNullOrEmpty(data.getMessage())) {
            Utils_Game.showResult(this, data.getMessage());
        }
        Glide.with(this).asBitmap().load(data.getImage()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                cut(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    // The image fills the screen's width; the loose pieces lie in the same height below it.
    private void cut(Bitmap resource) {
        int width = getResources().getDisplayMetrics().widthPixels;
        // Keeps the aspect ratio. For example, a 1000 x 750 image on a 1080-pixel-wide screen
        // gives 1080 * 750 / 1000 = 810.
        int height = width * resource.getHeight() / resource.getWidth();
        Bitmap image = Bitmap.createScaledBitmap(resource, width, height, true);
        // Integer division can leave up to two pixels unused at the right and bottom edges. For
        // example, 1080 / 3 = 360 uses the full width, but 811 / 3 = 270 leaves one pixel row out.
        int pieceWidth = width / SIDE;
        int pieceHeight = height / SIDE;
        // Clears the pieces of an earlier cut, so a reloaded round starts with an empty board.
        puzzleLayout.removeAllViews();
        // Twice the image height: the top half is where pieces go, and the bottom half holds the
        // loose pieces.
        puzzleLayout.setMinimumHeight(2 * height);
        placed = 0;
        for (int row = 0; row < SIDE; row++) {
            for (int column = 0; column < SIDE; column++) {
                Puzzle_part piece = new Puzzle_part(this);
                piece.setImageBitmap(Bitmap.createBitmap(image, column * pieceWidth, row * pieceHeight, pieceWidth, pieceHeight));
                piece.homeRow = row;
                piece.homeColumn = column;
                // The target is the piece's own top-left corner in the scaled image. For example,
                // row 1, column 2 with 360 x 270 pieces gives (720, 270).
                piece.targetX = column * pieceWidth;
                piece.targetY = row * pieceHeight;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pieceWidth, pieceHeight);
                // Both random ranges start at zero and end at the room left for one piece. The
                // left edge therefore stays within the width, and the top edge lies from height up
                // to 2 * height - pieceHeight, in the lower half.
                params.leftMargin = Utils_Common.getRandomNumber(0, width - pieceWidth);
                params.topMargin = height + Utils_Common.getRandomNumber(0, height - pieceHeight);
                piece.setOnTouchListener(touchListener);
                puzzleLayout.addView(piece, params);
            }
        }
    }

    // A move changes nothing else; only a placed piece counts.
    public void onPieceMoved() {
    }

    public void onPiecePlaced() {
        // The pre-increment counts this piece before comparing, so the ninth call (3 * 3) saves.
        // Each piece must be reported placed only once, or the save fires early.
        if (++placed == SIDE * SIDE) {
            new Async_ImagePuzzle_Save(this, puzzle.getPoints(), puzzle.getPuzzleId());
        }
    }
}
