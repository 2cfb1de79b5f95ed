/*
 * Stand-in for the SwipeDeck library (com.daprlabs.aaron.swipedeck), which no registry here
 * serves: a stack of the adapter's cards, the first item on top. Dragging the top card past a
 * third of the deck's width to either side, or swipeTopCardLeft, throws it off, shows the next
 * card and reports the swiped card's item id.
 */
package com.daprlabs.aaron.swipedeck;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class SwipeDeck extends FrameLayout {

    private static final int CARDS_SHOWN = 3;
    private static final int DRAG_MILLIS = 150;
    private Adapter adapter;
    private SwipeDeckCallback callback;
    private int top;
    private boolean swiping;

    public SwipeDeck(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        top = 0;
        swiping = false;
        showCards();
    }

    public void setCallback(SwipeDeckCallback callback) {
        this.callback = callback;
    }

    public void swipeTopCardLeft(int duration) {
        swipe(true, duration);
    }

    private void showCards() {
        removeAllViews();
        int last = Math.min(top + CARDS_SHOWN, adapter.getCount()) - 1;
        for (int position = last; position >= top; position--) {
            addView(adapter.getView(position, null, this));
        }
        if (getChildCount() > 0) {
            getChildAt(getChildCount() - 1).setOnTouchListener(drag);
        }
    }

    private void swipe(final boolean left, int duration) {
        if (adapter == null || top >= adapter.getCount() || swiping) {
            return;
        }
        swiping = true;
        View card = getChildAt(getChildCount() - 1);
        float width = Math.max(getWidth(), card.getWidth());
        card.animate().translationX(left ? -2 * width : 2 * width).rotation(left ? -20 : 20)
                .setDuration(duration).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        swiping = false;
                        long id = adapter.getItemId(top++);
                        showCards();
                        if (callback != null) {
                            if (left) callback.cardSwipedLeft(id);
                            else callback.cardSwipedRight(id);
                        }
                    }
                });
    }

    private final OnTouchListener drag = new OnTouchListener() {
        private float downX;

        @Override
        public boolean onTouch(View card, MotionEvent event) {
            float dx = event.getRawX() - downX;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    card.setTranslationX(dx);
                    card.setRotation(dx / 20);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (Math.abs(dx) > getWidth() / 3f) {
                        swipe(dx < 0, DRAG_MILLIS);
                    } else {
                        card.animate().translationX(0).rotation(0).setDuration(DRAG_MILLIS);
                    }
                    return true;
            }
            return false;
        }
    };

    public interface SwipeDeckCallback {
        void cardSwipedLeft(long itemId);

        void cardSwipedRight(long itemId);
    }
}
