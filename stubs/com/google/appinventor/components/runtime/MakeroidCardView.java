// Stand-in for Kodular's MakeroidCardView: a material card that lines its components up vertically;
// when FullClickable, a tap on it fires Click.
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

/**
 * frame wraps the arrangement's layout in a CardView, and card() gets it back by casting getView;
 * setters scale dp values by screen density, and each padding setter keeps the other three sides.
 */
public class MakeroidCardView extends HVArrangement {
    private boolean fullClickable;

    public MakeroidCardView(ComponentContainer container) {
        super(container, LinearLayout.VERTICAL, false);
    }

    @Override
    protected View frame(LinearLayout layout, boolean scrollable) {
        CardView card = new CardView(layout.getContext());
        card.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return card;
    }

    private CardView card() {
        return (CardView) getView();
    }

    private float pixels(float dp) {
        return dp * card().getResources().getDisplayMetrics().density;
    }

    @Override
    public void BackgroundColor(int argb) {
        card().setCardBackgroundColor(argb);
    }

    public void CornerRadius(float radius) {
        card().setRadius(pixels(radius));
    }

    public void Elevation(float elevation) {
        card().setCardElevation(pixels(elevation));
    }

    public void ContentPaddingLeft(int padding) {
        card().setContentPadding((int) pixels(padding), card().getContentPaddingTop(), card().getContentPaddingRight(), card().getContentPaddingBottom());
    }

    public void ContentPaddingTop(int padding) {
        card().setContentPadding(card().getContentPaddingLeft(), (int) pixels(padding), card().getContentPaddingRight(), card().getContentPaddingBottom());
    }

    public void ContentPaddingRight(int padding) {
        card().setContentPadding(card().getContentPaddingLeft(), card().getContentPaddingTop(), (int) pixels(padding), card().getContentPaddingBottom());
    }

    public void ContentPaddingBottom(int padding) {
        card().setContentPadding(card().getContentPaddingLeft(), card().getContentPaddingTop(), card().getContentPaddingRight(), (int) pixels(padding));
    }

    /** The colour of the ripple a touch leaves. */
    public void TouchColor(int argb) {
        card().setForeground(new RippleDrawable(ColorStateList.valueOf(argb), null, null));
    }

    public boolean FullClickable() {
        return fullClickable;
    }

    public void FullClickable(boolean clickable) {
        fullClickable = clickable;
        card().setOnClickListener(clickable ? v -> Click() : null);
        card().setClickable(clickable);
    }

    public void Click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }
}
